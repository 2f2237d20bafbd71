package com.valbevan.stub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's funds endpoints: limits and deposit channels, deposit and withdrawal requests (kept pending; the
 * operator's approval is not simulated, so they leave the balance alone), gateway orders, withdraw window, saved payout
 * details, and the wallet ledger. Part of the server stand-in, for tests and local runs only.
 */
public final class FundsRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final int PAGE = 20;

    /** What GET api/funds/config returns; tests may change it. */
    public final Map<String, Object> config = new ConcurrentHashMap<>(Map.of(
            "minDeposit", 100.0, "maxDeposit", 20000.0, "minWithdraw", 200.0, "maxWithdraw", 50000.0,
            "dailyWithdrawLimit", 100000.0, "depositMode", "UPI", "quickAmounts", List.of("500", "1000", "2000"),
            "instructions", "Deposits are credited after verification.", "supportNumber", "9000000000"));
    /** The deposit channels offered; tests may change them. */
    public final List<Map<String, Object>> depositMethods = new ArrayList<>(List.of(new HashMap<>(Map.of(
            "paymentMode", "UPI_INTENT", "autoUpiVerify", false, "upiId", "funds@upi", "payeeName", "Wallet Top-up"))));
    /** Whether withdrawals are open now. */
    public volatile boolean withdrawOpen = true;

    private final Map<String, List<Map<String, Object>>> deposits = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> withdrawals = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> bankDetails = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, Object>>> ledgers = new ConcurrentHashMap<>();
    /** Gateway orders created, by order id. */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();

    private static final Map<StubServer, FundsRoutes> BY_SERVER = new ConcurrentHashMap<>();

    private FundsRoutes() {
    }

    /** The funds state of a running stand-in. */
    public static FundsRoutes of(StubServer s) {
        return BY_SERVER.get(s);
    }

    static void register(StubServer s) {
        FundsRoutes f = new FundsRoutes();
        BY_SERVER.put(s, f);
        f.routes(s);
    }

    private void routes(StubServer s) {
        s.route("GET /api/funds/config", ex -> config);
        s.route("GET /api/funds/methods", ex -> Map.of("depositMethods", depositMethods,
                "withdrawMethods", List.of("BANK", "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY")));
        s.route("GET /api/funds/deposits", ex -> deposits(s.user(ex)));
        s.route("POST /api/funds/deposit", ex -> {
            StubServer.User user = s.user(ex);
            Map<String, Object> body = StubServer.body(ex);
            double amount = number(body.get("amount"));
            checkDeposit(amount);
            String reference = text(body.get("reference"));
            String utr = text(body.get("utrNumber"));
            if (reference.isBlank() && utr.isBlank()) throw new StubServer.ApiError(400, "Payment reference is required");
            Map<String, Object> request = request(amount, text(body.get("method")), utr.isBlank() ? reference : utr);
            deposits(user).add(0, request);
            return request;
        });
        s.route("POST /api/funds/order", ex -> {
            s.user(ex);
            double amount = number(StubServer.body(ex).get("amount"));
            checkDeposit(amount);
            Map<String, Object> order = Map.of("key", "rzp_test_standin", "orderId", "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14),
                    "amount", Math.round(amount * 100));
            orders.put((String) order.get("orderId"), order);
            return order;
        });
        s.route("GET /api/withdraw/history", ex -> withdrawals(s.user(ex)));
        s.route("GET /api/withdraw/status", ex -> Map.of("isOpen", withdrawOpen, "isBlocked", false, "isLoading", false,
                "message", withdrawOpen ? "" : "Withdrawals open 10:00 to 18:00"));
        s.route("POST /api/withdraw", ex -> {
            StubServer.User user = s.user(ex);
            Map<String, Object> body = StubServer.body(ex);
            double amount = number(body.get("amount"));
            String method = text(body.get("method"));
            if (!withdrawOpen) throw new StubServer.ApiError(400, "Withdrawals are closed right now");
            if (amount < number(config.get("minWithdraw"))) throw new StubServer.ApiError(400, "Minimum withdrawal is ₹" + (int) number(config.get("minWithdraw")));
            if (amount > user.balance) throw new StubServer.ApiError(400, "Insufficient balance");
            Map<String, Object> details = bankDetails.getOrDefault(user.id, Map.of());
            boolean saved = method.equals("BANK") ? !text(details.get("accountNumber")).isBlank() : !text(details.get("upiId")).isBlank();
            if (!List.of("BANK", "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY").contains(method)) throw new StubServer.ApiError(400, "Unknown method " + method);
            if (!saved) throw new StubServer.ApiError(400, "Save your payout details first");
            Map<String, Object> request = request(amount, method, "");
            withdrawals(user).add(0, request);
            return request;
        });
        s.route("GET /api/bank-details", ex -> bankDetails.getOrDefault(s.user(ex).id, Map.of("upiId", "", "bankName", "",
                "ifscCode", "", "accountNumber", "", "accountHolder", "")));
        s.route("POST /api/bank-details", ex -> {
            StubServer.User user = s.user(ex);
            Map<String, Object> body = StubServer.body(ex);
            String account = text(body.get("accountNumber"));
            String ifsc = text(body.get("ifscCode"));
            String upi = text(body.get("upiId"));
            if (!account.isEmpty() && !account.matches("\\d{9,18}")) throw new StubServer.ApiError(400, "Invalid account number");
            if (!account.isEmpty() && !ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw new StubServer.ApiError(400, "Invalid IFSC code");
            if (!upi.isEmpty() && !upi.matches("[\\w.-]+@[\\w]+")) throw new StubServer.ApiError(400, "Invalid UPI ID");
            Map<String, Object> details = new LinkedHashMap<>();
            for (String key : List.of("upiId", "bankName", "ifscCode", "accountNumber", "accountHolder")) details.put(key, text(body.get(key)));
            bankDetails.put(user.id, details);
            return details;
        });
        s.route("GET /api/transactions", ex -> {
            List<Map<String, Object>> ledger = ledgers.getOrDefault(s.user(ex).id, List.of());
            Map<String, String> q = StubServer.query(ex);
            String type = q.getOrDefault("type", "");
            LocalDate from = q.containsKey("from") ? LocalDate.parse(q.get("from")) : LocalDate.MIN;
            LocalDate to = q.containsKey("to") ? LocalDate.parse(q.get("to")) : LocalDate.MAX;
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> entry : ledger) {
                LocalDate day = LocalDate.parse(((String) entry.get("createdAt")).substring(0, 10));
                if ((type.isEmpty() || type.equals(entry.get("type"))) && !day.isBefore(from) && !day.isAfter(to)) matching.add(entry);
            }
            int page = Integer.parseInt(q.getOrDefault("page", "0"));
            return matching.subList(Math.min(page * PAGE, matching.size()), Math.min((page + 1) * PAGE, matching.size()));
        });
    }

    /** Records a wallet movement (a credit or a debit made elsewhere on the server) and changes the balance. */
    public void addLedgerEntry(StubServer.User user, String type, double amount, String description, LocalDateTime at) {
        user.balance += type.equals("CREDIT") ? amount : -amount;
        List<Map<String, Object>> ledger = ledgers.computeIfAbsent(user.id, k -> new ArrayList<>());
        ledger.add(0, new HashMap<>(Map.of("id", UUID.randomUUID().toString(), "type", type, "amount", amount,
                "description", description, "balanceAfter", user.balance, "createdAt", at.format(TIME))));
        ledger.sort((a, b) -> ((String) b.get("createdAt")).compareTo((String) a.get("createdAt")));
    }

    private void checkDeposit(double amount) throws StubServer.ApiError {
        if (amount < number(config.get("minDeposit"))) throw new StubServer.ApiError(400, "Minimum deposit is ₹" + (int) number(config.get("minDeposit")));
        if (amount > number(config.get("maxDeposit"))) throw new StubServer.ApiError(400, "Maximum deposit is ₹" + (int) number(config.get("maxDeposit")));
    }

    private static Map<String, Object> request(double amount, String method, String reference) {
        return new HashMap<>(Map.of("id", UUID.randomUUID().toString(), "amount", amount, "method", method,
                "reference", reference, "status", "PENDING", "createdAt", LocalDateTime.now().format(TIME)));
    }

    /** The user's deposit requests, newest first. */
    public List<Map<String, Object>> deposits(StubServer.User user) {
        return deposits.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    public List<Map<String, Object>> withdrawals(StubServer.User user) {
        return withdrawals.computeIfAbsent(user.id, k -> new ArrayList<>());
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString().trim();
    }
}
