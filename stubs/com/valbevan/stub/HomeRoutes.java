package com.valbevan.stub;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's dashboard and home endpoints: the markets (a session takes bets until its time, by the server's
 * clock), the home data (server time, banners, action flags, a user's pending deposit link) and the push-token
 * registration. Part of the server stand-in (see StubServer).
 */
public final class HomeRoutes {
    private static final Map<StubServer, HomeRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** A market: its session times ("HH:mm") and today's result. */
    public static final class Market {
        public final long id;
        public final String name;
        public final LocalTime open;
        public final LocalTime close;
        public volatile String result = "***-**-***";

        Market(long id, String name, LocalTime open, LocalTime close) {
            this.id = id;
            this.name = name;
            this.open = open;
            this.close = close;
        }
    }

    public final List<Market> markets = new CopyOnWriteArrayList<>();
    /** Banners as {imageUrl, redirectUrl}. */
    public final List<Map<String, String>> banners = new CopyOnWriteArrayList<>();
    public volatile boolean showAddFunds = true;
    public volatile boolean showStarline = true;
    /** A user's (by mobile) deposit that waits for payment: its payment link. */
    public final Map<String, String> depositLinks = new ConcurrentHashMap<>();
    /** The push token each user (by mobile) registered. */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();

    /** The home routes of a running stand-in. */
    public static HomeRoutes of(StubServer server) {
        return BY_SERVER.get(server);
    }

    /** Adds a market with session times "HH:mm"; returns it. */
    public Market addMarket(String name, String open, String close) {
        Market market = new Market(markets.size() + 1, name, LocalTime.parse(open), LocalTime.parse(close));
        markets.add(market);
        return market;
    }

    static void register(StubServer s) {
        HomeRoutes home = new HomeRoutes();
        BY_SERVER.put(s, home);
        s.config.put("qzmode", "no");
        s.route("GET /api/markets", exchange -> {
            s.user(exchange);
            LocalTime now = LocalTime.now();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Market m : home.markets) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", m.id);
                item.put("name", m.name);
                item.put("openTime", m.open.toString());
                item.put("closeTime", m.close.toString());
                item.put("result", m.result);
                item.put("openActive", now.isBefore(m.open));
                item.put("closeActive", now.isBefore(m.close));
                list.add(item);
            }
            return list;
        });
        s.route("GET /api/home", exchange -> {
            StubServer.User user = s.user(exchange);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("serverTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a")));
            data.put("imageBaseUrl", s.url());
            data.put("banners", home.banners);
            data.put("showAddFunds", home.showAddFunds);
            data.put("showStarline", home.showStarline);
            data.put("depositPaymentLink", home.depositLinks.get(user.mobile));
            return data;
        });
        s.route("POST /api/user/fcm-token", exchange -> {
            StubServer.User user = s.user(exchange);
            Object token = StubServer.body(exchange).get("token");
            if (!(token instanceof String) || ((String) token).isBlank()) throw new StubServer.ApiError(400, "Push token is required");
            home.pushTokens.put(user.mobile, (String) token);
            return true;
        });
    }
}
