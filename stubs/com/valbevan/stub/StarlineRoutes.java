package com.valbevan.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * The server stand-in's starline and jackpot endpoints (part of {@link StubServer}, not the game's server): the day's
 * starline slots and jackpot games with their results, and the user's bids on them with their outcome. The bids are
 * placed through {@link BetRoutes}' api/bets/place with kind STARLINE or JACKPOT. Tests reach the state with
 * {@link #of(StubServer)}.
 */
public final class StarlineRoutes {
    /** Points won per point played, by game type. */
    static final Map<String, Integer> RATES = Map.of("SINGLE_DIGIT", 10, "SINGLE_PANNA", 160, "DOUBLE_PANNA", 320,
            "TRIPLE_PANNA", 1000, "JODI_DIGIT", 100);
    private static final Map<StubServer, StarlineRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** Starline slots and jackpot games by id; a board takes bets while its openBetting is set. */
    public final Map<Long, BetRoutes.Market> slots = new ConcurrentSkipListMap<>();
    public final Map<Long, BetRoutes.Market> games = new ConcurrentSkipListMap<>();
    /** Declared results by board id: a slot's "123-6" (panna and digit), a jackpot game's jodi "45". */
    public final Map<Long, String> slotResults = new ConcurrentSkipListMap<>();
    public final Map<Long, String> gameResults = new ConcurrentSkipListMap<>();
    private final StubServer server;

    private StarlineRoutes(StubServer server) {
        this.server = server;
    }

    public static StarlineRoutes of(StubServer server) {
        return BY_SERVER.get(server);
    }

    public BetRoutes.Market addSlot(long id, String time) {
        BetRoutes.Market slot = new BetRoutes.Market(id, time);
        slots.put(id, slot);
        return slot;
    }

    public BetRoutes.Market addGame(long id, String name) {
        BetRoutes.Market game = new BetRoutes.Market(id, name);
        games.put(id, game);
        return game;
    }

    /** Declares a board's result: it stops taking bets and every winning bid's winnings go to its user's balance. */
    public void declare(String kind, long id, String result) {
        boolean starline = "STARLINE".equals(kind);
        BetRoutes.Market board = (starline ? slots : games).get(id);
        board.openBetting = false;
        (starline ? slotResults : gameResults).put(id, result);
        for (BetRoutes.Bid bid : BetRoutes.of(server).bids) {
            if (bid.kind.equals(kind) && bid.marketId == id && won(bid, result)) {
                for (StubServer.User user : server.usersByMobile.values()) {
                    if (user.id.equals(bid.userId)) synchronized (user) {
                        FundsRoutes.of(server).addLedgerEntry(user, "CREDIT", winnings(bid), "Win on " + (starline ? "starline " : "jackpot ")
                                + board.name, java.time.LocalDateTime.now());
                    }
                }
            }
        }
    }

    /** A digit bid wins on the result's digit, any other bid on the whole panna or jodi. */
    private static boolean won(BetRoutes.Bid bid, String result) {
        String[] parts = result.split("-");
        return bid.number.equals("SINGLE_DIGIT".equals(bid.gameType) ? parts[parts.length - 1] : parts[0]);
    }

    private static double winnings(BetRoutes.Bid bid) {
        return bid.points * RATES.getOrDefault(bid.gameType, 0);
    }

    /** The board a bid of this kind names, for api/bets/place. */
    static BetRoutes.Market board(StubServer s, Object kind, Object id) throws StubServer.ApiError {
        StarlineRoutes r = of(s);
        BetRoutes.Market board = id == null ? null : ("STARLINE".equals(kind) ? r.slots : r.games).get((long) Double.parseDouble(id.toString()));
        if (board == null) throw new StubServer.ApiError(404, "STARLINE".equals(kind) ? "Slot not found" : "Game not found");
        return board;
    }

    private static Map<String, Object> row(String idName, BetRoutes.Market board, String result) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(idName, board.id);
        row.put(idName.equals("id") ? "name" : "time", board.name);
        row.put("isOpen", board.openBetting);
        row.put("result", result);
        return row;
    }

    /** The caller's bids of this kind, newest first, with their status and winnings. */
    private List<Map<String, Object>> history(StubServer.User user, String kind) {
        List<BetRoutes.Bid> bids = BetRoutes.of(server).bids;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = bids.size() - 1; i >= 0; i--) {
            BetRoutes.Bid bid = bids.get(i);
            if (!bid.userId.equals(user.id) || !bid.kind.equals(kind)) continue;
            boolean starline = "STARLINE".equals(kind);
            String result = (starline ? slotResults : gameResults).get(bid.marketId);
            boolean won = result != null && won(bid, result);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", i + 1);
            row.put("boardId", bid.marketId);
            row.put("boardName", (starline ? slots : games).get(bid.marketId).name);
            row.put("gameType", bid.gameType);
            row.put("number", bid.number);
            row.put("amount", bid.points);
            row.put("status", result == null ? "PENDING" : won ? "WIN" : "LOSS");
            row.put("winAmount", won ? winnings(bid) : 0.0);
            rows.add(row);
        }
        return rows;
    }

    static void register(StubServer s) {
        StarlineRoutes r = new StarlineRoutes(s);
        BY_SERVER.put(s, r);
        s.route("GET /api/starline/slots", exchange -> {
            s.user(exchange);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BetRoutes.Market slot : r.slots.values()) rows.add(row("actualId", slot, r.slotResults.get(slot.id)));
            return rows;
        });
        s.route("GET /api/jackpot/games", exchange -> {
            s.user(exchange);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BetRoutes.Market game : r.games.values()) rows.add(row("id", game, r.gameResults.get(game.id)));
            return rows;
        });
        s.route("GET /api/starline/history", exchange -> r.history(s.user(exchange), "STARLINE"));
        s.route("GET /api/jackpot/history", exchange -> r.history(s.user(exchange), "JACKPOT"));
    }
}
