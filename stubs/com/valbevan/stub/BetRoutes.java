package com.valbevan.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server stand-in's betting endpoints (part of {@link StubServer}, not the game's server): the game types, a
 * market's betting state (from {@link HomeRoutes}' markets), and placing bids on a market, a starline slot or a jackpot
 * game, which are checked against the session, the points limits and the user's balance, paid for (a ledger entry)
 * and recorded. Tests reach the state with {@link #of(StubServer)}.
 */
public final class BetRoutes {
    /** What bids are placed on: a starline slot or jackpot game, taking bets while its flags are set, or a market. */
    public static class Market {
        public final long id;
        public final String name;
        public boolean openBetting = true;
        public boolean closeBetting = true;

        Market(long id, String name) {
            this.id = id;
            this.name = name;
        }

        /** Whether the session ("OPEN" or "CLOSE") still takes bets; a market goes by its times instead. */
        public boolean takesBets(String session) {
            return "OPEN".equals(session) ? openBetting : "CLOSE".equals(session) && closeBetting;
        }
    }

    /** A placed bid; kind says what marketId names: MARKET, STARLINE (a slot) or JACKPOT (a jackpot game). */
    public static final class Bid {
        public final String kind;
        public final String userId;
        public final long marketId;
        public final String gameType;
        public final String session;
        public final String number;
        public final double points;

        Bid(String kind, String userId, long marketId, String gameType, String session, String number, double points) {
            this.kind = kind;
            this.userId = userId;
            this.marketId = marketId;
            this.gameType = gameType;
            this.session = session;
            this.number = number;
            this.points = points;
        }
    }

    private static final Map<StubServer, BetRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** What GET api/games/types returns (id, key, name, order, isOpen); tests may change it. */
    public final List<Map<String, Object>> gameTypes = new CopyOnWriteArrayList<>();
    /** The batch ids placed; a batch sent again (a retry) is not placed twice. */
    public final java.util.Set<String> batches = ConcurrentHashMap.newKeySet();
    /** Every bid placed, in order. */
    public final List<Bid> bids = new CopyOnWriteArrayList<>();
    /** The points one bid may carry. */
    public int minPoints = 10;
    public int maxPoints = 10000;

    private BetRoutes() {
        String[][] types = {{"SINGLE_DIGIT", "Single Digit"}, {"JODI_DIGIT", "Jodi Digit"}, {"SINGLE_PANNA", "Single Panna"},
                {"DOUBLE_PANNA", "Double Panna"}, {"TRIPLE_PANNA", "Triple Panna"}, {"SINGLE_BULK_DIGIT", "Single Bulk Digit"},
                {"JODI_BULK", "Jodi Bulk"}, {"SINGLE_PANNA_BULK", "Single Panna Bulk"}, {"DOUBLE_PANNA_BULK", "Double Panna Bulk"},
                {"HALF_SANGAM", "Half Sangam"}, {"FULL_SANGAM", "Full Sangam"}, {"SP_MOTOR", "SP Motor"}, {"DP_MOTOR", "DP Motor"},
                {"CYCLE_PANNA", "Cycle Pana"}, {"ODD_EVEN", "Odd Even"}, {"SP_DP_TP", "SP DP TP"}, {"CHOICE_PANNA", "Choice Pana"},
                {"RED_BRACKET", "Red Bracket"}};
        for (int i = 0; i < types.length; i++) addGameType(i + 1, types[i][0], types[i][1], i + 1);
    }

    /** The betting state of a stand-in server. */
    public static BetRoutes of(StubServer server) {
        return BY_SERVER.get(server);
    }

    public Map<String, Object> addGameType(int id, String key, String name, Integer order) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", id);
        type.put("key", key);
        type.put("name", name);
        type.put("order", order);
        type.put("isOpen", true);
        gameTypes.add(type);
        return type;
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        BetRoutes r = new BetRoutes();
        BY_SERVER.put(s, r);
        s.route("GET /api/games/types", exchange -> r.gameTypes);
        s.route("GET /api/market/state", exchange -> Map.of("canBetOpen",
                HomeRoutes.of(s).market(StubServer.query(exchange).get("marketId")).takesBets("OPEN")));
        s.route("POST /api/bets/place", exchange -> {
            StubServer.User user = s.user(exchange);
            Map<String, Object> body = StubServer.body(exchange);
            String kind = String.valueOf(body.getOrDefault("kind", "MARKET"));
            Market market = "MARKET".equals(kind) ? HomeRoutes.of(s).market(body.get("marketId")) : StarlineRoutes.board(s, kind, body.get("marketId"));
            String session = String.valueOf(body.get("session"));
            if (!market.takesBets(session)) throw new StubServer.ApiError(400, market.name + " " + session + " is closed for betting");
            List<Map<String, Object>> placed = (List<Map<String, Object>>) body.get("bids");
            if (placed == null || placed.isEmpty()) throw new StubServer.ApiError(400, "No bids to place");
            double total = 0;
            for (Map<String, Object> bid : placed) {
                double points = ((Number) bid.get("amount")).doubleValue();
                if (points != Math.rint(points) || points < r.minPoints || points > r.maxPoints) {
                    throw new StubServer.ApiError(400, "Points must be a whole number from " + r.minPoints + " to " + r.maxPoints);
                }
                total += points;
            }
            synchronized (user) {
                Object batchId = body.get("batchId");
                if (batchId != null && r.batches.contains(user.id + "/" + batchId)) return Map.of("updatedWalletBalance", user.balance);
                if (total > user.balance) throw new StubServer.ApiError(400, "Insufficient balance");
                FundsRoutes.of(s).addLedgerEntry(user, "DEBIT", total, "Bids on " + market.name + " " + session, java.time.LocalDateTime.now());
                List<Bid> recorded = new ArrayList<>();
                for (Map<String, Object> bid : placed) {
                    recorded.add(new Bid(kind, user.id, market.id, String.valueOf(body.get("gameType")), session,
                            String.valueOf(bid.get("number")), ((Number) bid.get("amount")).doubleValue()));
                }
                r.bids.addAll(recorded);
                if ("MARKET".equals(kind)) {  // market bids show in the bid and win history
                    for (Bid bid : recorded) HistoryRoutes.of(s).addBid(user.mobile, market.id, market.name,
                            bid.gameType.toLowerCase(), session, bid.number, bid.points, java.time.LocalDate.now().toString());
                }
                if (batchId != null) r.batches.add(user.id + "/" + batchId);
                return Map.of("updatedWalletBalance", user.balance);
            }
        });
    }
}
