package com.valbevan.stub;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in sign-in endpoints: mobile check, login with PIN, signup confirmed by an OTP (a referral code it carries
 * counts for its owner once the account is made; a signup sent again gets a new OTP). No SMS is sent: each OTP is
 * printed on standard output and put in {@link #SENT_OTPS} (mobile to its last code), where a test or a developer reads
 * it.
 */
public final class AuthRoutes {
    /** The last OTP "sent" to each mobile. */
    public static final Map<String, String> SENT_OTPS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthRoutes() {
    }

    static void register(StubServer s) {
        // Signups waiting for their OTP: mobile to {name, pin, otp, referral code}.
        Map<String, String[]> pending = new ConcurrentHashMap<>();
        s.route("POST /api/auth/check-user", exchange -> s.usersByMobile.containsKey(mobile(StubServer.body(exchange))));
        s.route("POST /api/auth/login", exchange -> {
            Map<String, Object> body = StubServer.body(exchange);
            StubServer.User user = s.usersByMobile.get(mobile(body));
            if (user == null) throw new StubServer.ApiError(404, "No account for this mobile number");
            if (!user.pin.equals(body.get("pin"))) throw new StubServer.ApiError(401, "Incorrect PIN");
            String token = UUID.randomUUID().toString();
            s.usersByToken.put(token, user);
            return Map.of("token", token, "userId", user.id, "name", user.name, "mobile", user.mobile);
        });
        s.route("POST /api/auth/signup", exchange -> {
            Map<String, Object> body = StubServer.body(exchange);
            String mobile = mobile(body);
            String name = String.valueOf(body.getOrDefault("name", "")).trim();
            String pin = String.valueOf(body.getOrDefault("pin", ""));
            if (s.usersByMobile.containsKey(mobile)) throw new StubServer.ApiError(409, "This mobile number is already registered");
            if (name.isEmpty()) throw new StubServer.ApiError(400, "Enter your name");
            if (!pin.matches("\\d{6}")) throw new StubServer.ApiError(400, "PIN must be exactly 6 digits");
            String referralCode = String.valueOf(body.getOrDefault("referralCode", "")).trim();
            pending.put(mobile, new String[] {name, pin, sendOtp(mobile), referralCode});
            return "OTP sent";
        });
        s.route("POST /api/auth/verify-otp", exchange -> {
            Map<String, Object> body = StubServer.body(exchange);
            String mobile = mobile(body);
            String[] signup = pending.get(mobile);
            if (signup == null) throw new StubServer.ApiError(400, "No signup in progress for this mobile number");
            if (!signup[2].equals(body.get("otp"))) throw new StubServer.ApiError(400, "Invalid OTP");
            pending.remove(mobile);
            s.addUser(mobile, signup[0], signup[1], 0);
            for (StubServer.User referrer : s.usersByMobile.values()) {
                if (!referrer.mobile.equals(mobile) && HistoryRoutes.referralCode(referrer.mobile).equals(signup[3])) {
                    HistoryRoutes.of(s).addReferral(referrer.mobile, mobile);
                }
            }
            return true;
        });
    }

    private static String mobile(Map<String, Object> body) throws StubServer.ApiError {
        String mobile = String.valueOf(body.getOrDefault("mobile", ""));
        if (!mobile.matches("\\d{10}")) throw new StubServer.ApiError(400, "Enter a valid 10-digit mobile number");
        return mobile;
    }

    private static String sendOtp(String mobile) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        SENT_OTPS.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
        return otp;
    }
}
