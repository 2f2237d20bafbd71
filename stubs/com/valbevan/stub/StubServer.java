package com.valbevan.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A stand-in for the game's server, which is not part of this project and is not rebuilt. It answers the app's
 * ApiService calls from in-memory state (users by mobile with their PIN, session tokens, wallet balances, config),
 * in the app's reply envelope {"success", "data", "message"}. For tests and local runs only.
 * Standalone: {@code java -cp target/test-classes:$(cat target/cp.txt) com.valbevan.stub.StubServer [port]} (default 8080).
 */
public final class StubServer {
    /** One endpoint: returns the reply's data, or throws {@link ApiError} for an error reply. */
    interface Route {
        Object handle(HttpExchange exchange) throws ApiError, IOException;
    }

    /** An error reply: HTTP status and message. */
    static final class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A user of the game. */
    public static final class User {
        public final String id = UUID.randomUUID().toString();
        public final String mobile;
        public final String name;
        public String pin;
        public double balance;

        User(String mobile, String name, String pin, double balance) {
            this.mobile = mobile;
            this.name = name;
            this.pin = pin;
            this.balance = balance;
        }
    }

    private static final Gson GSON = new Gson();

    public final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    /** What GET api/config returns; tests may change it. */
    public final Map<String, Object> config = new ConcurrentHashMap<>(Map.of(
            "whatsappNumber", "9000000000",
            "whatsappTemplate", "Hello, I need help with my account.",
            "callNumber", "9000000000",
            "howToPlayUrl", "https://example.com/how-to-play"));
    /** "METHOD /path" to its endpoint. */
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        routes.put("GET /api/config", exchange -> config);
        routes.put("GET /api/wallet/balance", exchange -> user(exchange).balance);
        HomeRoutes.register(this);
        BetRoutes.register(this);
        HistoryRoutes.register(this);
        StarlineRoutes.register(this);
        FundsRoutes.register(this);
        AuthRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The base URL to give the app. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a user and signs them in; returns the session token. */
    public String addUser(String mobile, String name, String pin, double balance) {
        User user = new User(mobile, name, pin, balance);
        usersByMobile.put(mobile, user);
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return token;
    }

    /** Adds an endpoint, keyed "METHOD /path"; each area's routes class calls this. */
    void route(String key, Route route) {
        routes.put(key, route);
    }

    /** The request's JSON body as a map (empty when there is none). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, Object> map = text.isBlank() ? null : GSON.fromJson(text, Map.class);
        return map == null ? new HashMap<>() : map;
    }

    /** The request's query parameters. */
    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(java.net.URLDecoder.decode(key, StandardCharsets.UTF_8), java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The user whose token the request carries ("Authorization: Bearer <token>"). */
    User user(HttpExchange exchange) throws ApiError {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        User user = auth == null ? null : usersByToken.get(auth.replaceFirst("^Bearer ", ""));
        if (user == null) throw new ApiError(401, "Session expired, please log in again");
        return user;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        try {
            if (route == null) throw new ApiError(404, "Not found: " + exchange.getRequestURI().getPath());
            reply.put("data", route.handle(exchange));
            reply.put("success", true);
        } catch (ApiError e) {
            status = e.status;
            reply.put("success", false);
            reply.put("message", e.getMessage());
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in game server on " + stub.url());
    }
}
