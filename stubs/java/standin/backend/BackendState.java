// Stand-in for the app's backend (not served here): the in-memory state (users, sessions, codes, start-chain data).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seeded from the JSON data file (see stubs/data/backend.json). All methods are synchronized;
 * fields of the seed classes are public so tests can change them (under the state's lock when
 * the server is busy).
 */
public final class BackendState {

    /** One account. status: "active" or "dormant" (a dormant user's /session answers 403). */
    public static final class User {
        public int id;
        public int accountId;
        public int userinfoId;
        public int rootUserId;
        public String email;
        public String password;
        public String nickname;
        public String status = "active";
        public String sns = "sn";
        public String gender = "";
        public String age = "";
        public String birth = "";
        public String phone = "";
        public int serviceId;
        public boolean ciVerified;
        public boolean isConnected;
        public boolean tempPass;
        public List<Integer> scope = new ArrayList<>();
        public List<Integer> statusCodes = new ArrayList<>();
        /** The current subscription as /user/sub/scope lists it; null (or absent) for a free user. */
        public JsonElement subscription;
        public int purpose;
        public int score;
        public int consent;
        public PushConfig push = new PushConfig();
        public List<Connection> connections = new ArrayList<>();
        public String pushToken;
        public String pushPlatform;

        public boolean isDormant() { return "dormant".equalsIgnoreCase(status); }

        /** The subscription object, or null for a free user. */
        public JsonObject subscription() {
            return subscription != null && subscription.isJsonObject() ? subscription.getAsJsonObject() : null;
        }
    }

    public static final class PushConfig {
        public int nightPush;
        public int appPush;
        public int servicePush;
    }

    /** An SNS or e-mail account linked to a user (identity "user connections"). */
    public static final class Connection {
        public String providerType;
        public String accountEmail;
        public long accountId;
        public long createdAt;
    }

    /** A login: the id token the app sends as "Authorization: Bearer ...", and its access token. */
    public static final class Session {
        public String idToken;
        public String accessToken;
        public int userId;
        public long expiresAt;

        public boolean expired(long now) { return expiresAt <= now; }
    }

    public static final class CodeSeed {
        public String code;
        public int userId;
    }

    public static final class VersionInfo {
        public String platform = "aos";
        public String latestVersion = "0.0.0";
        public String minVersion = "0.0.0";
        public String storeUrl = "";
        /** The video catalog's policy key and the notice page, handed out with the version answer. */
        public String policyKey = "";
        public String noticePage = "";
    }

    /** The data file's shape. */
    public static final class Seed {
        public VersionInfo version = new VersionInfo();
        public long sessionTtlSeconds = 3600;
        public List<User> users = new ArrayList<>();
        public List<Session> sessions = new ArrayList<>();
        public List<CodeSeed> authCodes = new ArrayList<>();
        public JsonObject splash = new JsonObject();
        public JsonArray gameTypes = new JsonArray();
        public JsonArray popups = new JsonArray();
        public JsonObject advertising = new JsonObject();
    }

    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Integer> codes = new LinkedHashMap<>();
    private final List<String> tracking = new ArrayList<>();

    public BackendState(Seed seed) {
        this.seed = seed;
        for (User u : seed.users) users.put(u.id, u);
        long now = System.currentTimeMillis();
        for (Session s : seed.sessions) {
            if (s.accessToken == null) s.accessToken = newToken("at");
            if (s.expiresAt == 0) s.expiresAt = now + seed.sessionTtlSeconds * 1000;
            sessions.put(s.idToken, s);
        }
        for (CodeSeed c : seed.authCodes) codes.put(c.code, c.userId);
    }

    public static BackendState load(Path file) throws IOException {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            Seed seed = Response.GSON.fromJson(r, Seed.class);
            if (seed == null) throw new IOException("empty data file " + file);
            return new BackendState(seed);
        }
    }

    // ---- users

    public synchronized User user(int id) { return users.get(id); }

    public synchronized User userByAccountId(long accountId) {
        for (User u : users.values()) if (u.accountId == accountId) return u;
        return null;
    }

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public synchronized List<User> users() { return new ArrayList<>(users.values()); }

    public synchronized void putUser(User u) { users.put(u.id, u); }

    public synchronized User removeUser(int id) { return users.remove(id); }

    /** The user whose e-mail and password match, or null. */
    public synchronized User checkPassword(String email, String password) {
        User u = userByEmail(email);
        return u != null && u.password != null && u.password.equals(password) ? u : null;
    }

    // ---- authorization codes (one use each)

    public synchronized String issueCode(int userId) {
        String code = newToken("code");
        codes.put(code, userId);
        return code;
    }

    /** Takes the code out and gives its user, or null for an unknown or used code. */
    public synchronized User redeemCode(String code) {
        if (code == null) return null;
        Integer userId = codes.remove(code);
        return userId == null ? null : users.get(userId);
    }

    // ---- sessions

    public synchronized Session createSession(int userId) {
        Session s = new Session();
        s.idToken = newToken("idt");
        s.accessToken = newToken("at");
        s.userId = userId;
        s.expiresAt = System.currentTimeMillis() + seed.sessionTtlSeconds * 1000;
        sessions.put(s.idToken, s);
        return s;
    }

    /** The session of an id token or access token, expired or not; null if unknown. */
    public synchronized Session session(String token) {
        if (token == null) return null;
        Session s = sessions.get(token);
        if (s != null) return s;
        for (Session x : sessions.values()) if (token.equals(x.accessToken)) return x;
        return null;
    }

    /** Replaces a known session (even an expired one) by a fresh one for the same user. */
    public synchronized Session rotate(Session old) {
        // The old id token stays usable: screens that only read the renewed session (WithdrawActivity's
        // /session/validate) keep sending it.
        return createSession(old.userId);
    }

    public synchronized boolean endSession(String token) {
        Session s = session(token);
        return s != null && sessions.remove(s.idToken) != null;
    }

    /** Makes a session expired, so /session answers 401 and /session/validate renews it. */
    public synchronized void expire(String token) {
        Session s = session(token);
        if (s != null) s.expiresAt = 0;
    }

    public synchronized List<Session> sessions() { return new ArrayList<>(sessions.values()); }

    public long sessionTtlSeconds() { return seed.sessionTtlSeconds; }

    // ---- start-chain data

    public synchronized VersionInfo version() { return seed.version; }

    public synchronized JsonObject splash() { return seed.splash.deepCopy(); }

    public synchronized JsonArray gameTypes() { return seed.gameTypes.deepCopy(); }

    public synchronized JsonArray popups() { return seed.popups.deepCopy(); }

    public synchronized void addPopup(JsonObject popup) { seed.popups.add(popup); }

    /** The ad for a slot ("iu" parameter), or null when the slot has none. */
    public synchronized JsonObject advertising(String slot) {
        if (slot == null || !seed.advertising.has(slot) || !seed.advertising.get(slot).isJsonObject()) return null;
        return seed.advertising.getAsJsonObject(slot).deepCopy();
    }

    public synchronized void putAdvertising(String slot, JsonObject ad) { seed.advertising.add(slot, ad); }

    public synchronized void recordTracking(String event) { tracking.add(event); }

    /** Tracking calls received (impression, click, error), e.g. "impression splash-1". */
    public synchronized List<String> tracking() { return new ArrayList<>(tracking); }

    private String newToken(String prefix) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(prefix).append('-');
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
