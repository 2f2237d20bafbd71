package com.valbevan.stub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server stand-in's history and info endpoints: the user's bids (paged) and wins, market charts, notices, change
 * password, referral stats, time table (of {@link HomeRoutes}' markets), game rates and about us. Bids are kept per user
 * mobile; {@link #addBid} records one (the bet-placing endpoint calls it too) and {@link #addResult} declares a market's
 * result for a day, which settles that day's pending bids of the market by the game rates and pays the wins.
 */
public final class HistoryRoutes {
    private static final Map<StubServer, HistoryRoutes> BY_SERVER = new ConcurrentHashMap<>();

    /** Each game's payout: name, gameType, bet, win. */
    public final List<Map<String, Object>> rates = new CopyOnWriteArrayList<>(List.of(
            rate("Single Digit", "single_digit", 10, 95), rate("Jodi Digit", "jodi_digit", 10, 950),
            rate("Single Panna", "single_panna", 10, 1500), rate("Double Panna", "double_panna", 10, 3000),
            rate("Triple Panna", "triple_panna", 10, 7000)));
    public final Map<String, Object> about = new ConcurrentHashMap<>(Map.of(
            "title", "About Us", "content", "A stand-in server for trying the app."));
    /** What a referral earns the referrer. */
    public volatile double referralBonus = 50;
    /** The bid-history pages asked for, in order. */
    public final List<Integer> bidPagesAsked = new CopyOnWriteArrayList<>();

    private final Map<String, List<Map<String, Object>>> bidsByMobile = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> results = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> notices = new CopyOnWriteArrayList<>();
    private final Map<String, List<String>> referralsByMobile = new ConcurrentHashMap<>();
    private long nextId = 1;
    private final StubServer server;

    private HistoryRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        HistoryRoutes h = new HistoryRoutes(s);
        BY_SERVER.put(s, h);
        s.route("GET /api/bids/history", exchange -> {
            List<Map<String, Object>> bids = new ArrayList<>(h.bids(s.user(exchange).mobile));
            bids.sort(Comparator.comparing((Map<String, Object> b) -> (Long) b.get("id")).reversed());
            Map<String, String> q = StubServer.query(exchange);
            int page = Integer.parseInt(q.getOrDefault("page", "0")), size = Integer.parseInt(q.getOrDefault("size", "20"));
            h.bidPagesAsked.add(page);
            return bids.subList(Math.min(page * size, bids.size()), Math.min((page + 1) * size, bids.size()));
        });
        s.route("GET /api/wins/history", exchange -> {
            List<Map<String, Object>> wins = new ArrayList<>();
            for (Map<String, Object> b : h.bids(s.user(exchange).mobile)) {
                if (!"WIN".equals(b.get("status"))) continue;
                Map<String, Object> w = new LinkedHashMap<>(b);
                w.put("betId", w.remove("id"));
                wins.add(0, w);
            }
            return wins;
        });
        s.route("GET /api/chart", exchange -> {
            s.user(exchange);
            long marketId = Long.parseLong(StubServer.query(exchange).getOrDefault("marketId", "0"));
            return h.results.stream().filter(r -> (Long) r.get("marketId") == marketId)
                    .sorted(Comparator.comparing(r -> (String) r.get("date"))).toList();
        });
        s.route("GET /api/notices", exchange -> {
            s.user(exchange);
            List<Map<String, Object>> list = new ArrayList<>(h.notices);
            java.util.Collections.reverse(list);
            return list;
        });
        s.route("POST /api/user/change-password", exchange -> {
            StubServer.User user = s.user(exchange);
            Map<String, Object> body = StubServer.body(exchange);
            String newPin = String.valueOf(body.get("newPassword"));
            if (!user.pin.equals(body.get("currentPassword"))) throw new StubServer.ApiError(400, "Current PIN is incorrect");
            if (!newPin.matches("\\d{6}")) throw new StubServer.ApiError(400, "PIN must be 6 digits");
            user.pin = newPin;
            return Map.of();
        });
        s.route("GET /api/referral/stats", exchange -> {
            StubServer.User user = s.user(exchange);
            int count = h.referralsByMobile.getOrDefault(user.mobile, List.of()).size();
            return Map.of("referralCode", referralCode(user.mobile),
                    "totalReferrals", count, "totalEarnings", count * h.referralBonus);
        });
        s.route("GET /api/time-table", exchange -> HomeRoutes.of(s).markets.stream().map(m -> Map.of("marketId", m.id,
                "name", m.name, "openTime", m.open.toString(), "closeTime", m.close.toString())).toList());
        s.route("GET /api/game-rates", exchange -> h.rates);
        s.route("GET /api/about", exchange -> h.about);
    }

    /** The routes of a running stand-in, for tests to fill. */
    public static HistoryRoutes of(StubServer s) {
        return BY_SERVER.get(s);
    }

    /** Records a pending bid of the user with that mobile; returns its id. */
    public synchronized long addBid(String mobile, long marketId, String marketName, String gameType, String session,
                                    String number, double amount, String date) {
        Map<String, Object> bid = new ConcurrentHashMap<>(Map.of("id", nextId, "marketId", marketId,
                "marketName", marketName, "gameType", gameType, "session", session, "number", number,
                "amount", amount, "status", "PENDING", "date", date, "winAmount", 0.0));
        bids(mobile).add(bid);
        return nextId++;
    }

    /**
     * Declares a market's result for a day: the chart row (jodi = last digits of the two panna's digit sums), today's
     * result on the market's home card, and the day's pending bids of the market settled: a single digit matches its
     * session's digit, a jodi the jodi, a panna its session's panna; a win pays amount / bet * win into the balance.
     */
    public synchronized void addResult(long marketId, String date, String openPanna, String closePanna) throws StubServer.ApiError {
        HomeRoutes.Market market = HomeRoutes.of(server).market(marketId);
        String jodi = "" + digit(openPanna) + digit(closePanna);
        results.add(Map.of("marketId", marketId, "date", date, "openPanna", openPanna, "jodi", jodi, "closePanna", closePanna));
        if (date.equals(LocalDate.now().toString())) market.result = openPanna + "-" + jodi + "-" + closePanna;
        for (Map.Entry<String, List<Map<String, Object>>> entry : bidsByMobile.entrySet()) {
            for (Map<String, Object> b : entry.getValue()) {
                if (!"PENDING".equals(b.get("status")) || (Long) b.get("marketId") != marketId || !date.equals(b.get("date"))) continue;
                boolean open = "OPEN".equals(b.get("session"));
                String type = (String) b.get("gameType");
                String wins = switch (type) {
                    case "single_digit" -> "" + digit(open ? openPanna : closePanna);
                    case "jodi_digit" -> jodi;
                    case "single_panna", "double_panna", "triple_panna" -> open ? openPanna : closePanna;
                    default -> null;
                };
                if (wins == null) continue;
                Map<String, Object> rate = rates.stream().filter(r -> type.equals(r.get("gameType"))).findFirst().orElseThrow();
                boolean won = wins.equals(b.get("number"));
                b.put("status", won ? "WIN" : "LOSS");
                b.put("winAmount", won ? (Double) b.get("amount") / (Integer) rate.get("bet") * (Integer) rate.get("win") : 0.0);
                StubServer.User user = server.usersByMobile.get(entry.getKey());
                if (won && user != null) synchronized (user) {
                    FundsRoutes.of(server).addLedgerEntry(user, "CREDIT", (Double) b.get("winAmount"),
                            "Win on " + market.name + " " + b.get("session"), LocalDateTime.now());
                }
            }
        }
    }

    public void addNotice(String title, String message) {
        notices.add(Map.of("id", (long) notices.size() + 1, "title", title, "message", message, "date", LocalDate.now().toString()));
    }

    /** Counts a user who joined with the referrer's code. */
    public void addReferral(String referrerMobile, String joinedMobile) {
        referralsByMobile.computeIfAbsent(referrerMobile, k -> new CopyOnWriteArrayList<>()).add(joinedMobile);
    }

    /** The code a user shares; a signup that carries it counts as their referral. */
    static String referralCode(String mobile) {
        return "REF" + mobile.substring(Math.max(0, mobile.length() - 6));
    }

    private List<Map<String, Object>> bids(String mobile) {
        return bidsByMobile.computeIfAbsent(mobile, k -> new CopyOnWriteArrayList<>());
    }

    private static int digit(String panna) {
        return panna.chars().map(c -> c - '0').sum() % 10;
    }

    private static Map<String, Object> rate(String name, String gameType, int bet, int win) {
        return Map.of("name", name, "gameType", gameType, "bet", bet, "win", win);
    }
}
