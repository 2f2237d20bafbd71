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
 * The stand-in's dashboard and home endpoints: the one list of markets, which every market endpoint reads (a session
 * takes bets until its time, by the server's clock), the home data (server time, banners, action flags, a user's pending deposit link) and the push-token
 * registration. Part of the server stand-in (see StubServer).
 */
public final class HomeRoutes {
    private static final Map<StubServer, HomeRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** A market: its session times ("HH:mm") and today's result. */
    public static final class Market extends BetRoutes.Market {
        public final LocalTime open;
        public final LocalTime close;
        public volatile String result = "***-**-***";

        Market(long id, String name, LocalTime open, LocalTime close) {
            super(id, name);
            this.open = open;
            this.close = close;
        }

        /** A session takes bets until its time. */
        @Override
        public boolean takesBets(String session) {
            LocalTime now = LocalTime.now();
            return "OPEN".equals(session) ? now.isBefore(open) : "CLOSE".equals(session) && now.isBefore(close);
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
    public Market addMarket(long id, String name, String open, String close) {
        Market market = new Market(id, name, LocalTime.parse(open), LocalTime.parse(close));
        markets.add(market);
        return market;
    }

    /** The market with that id, or a 404 reply. */
    public Market market(Object id) throws StubServer.ApiError {
        long wanted = id == null ? -1 : (long) Double.parseDouble(id.toString());
        for (Market market : markets) if (market.id == wanted) return market;
        throw new StubServer.ApiError(404, "Market not found");
    }

    static void register(StubServer s) {
        HomeRoutes home = new HomeRoutes();
        BY_SERVER.put(s, home);
        s.config.put("qzmode", "no");
        s.route("GET /api/markets", exchange -> {
            s.user(exchange);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Market m : home.markets) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", m.id);
                item.put("name", m.name);
                item.put("openTime", m.open.toString());
                item.put("closeTime", m.close.toString());
                item.put("result", m.result);
                item.put("openActive", m.takesBets("OPEN"));
                item.put("closeActive", m.takesBets("CLOSE"));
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
