// Stand-in for the app's backend (not served here): the endpoints of the app's start chain and login, answered from BackendState.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;

import standin.backend.BackendState.Connection;
import standin.backend.BackendState.Session;
import standin.backend.BackendState.User;

/**
 * Main API under /api/v3, identity API (same host here) under /api/v3/oauth2 and /api/v3/identity,
 * version check at /default/app_version. Authorization is "Bearer ID_TOKEN".
 */
final class Endpoints {
    static final String V3 = "/api/v3";

    /** Keys of the subscription object in /user/sub/scope; a free user gets them all as "". */
    static final String[] SUB_KEYS = {"id", "payType", "type", "status", "serviceId", "duration", "name", "nameEn",
            "beginDate", "endDate", "nextServiceId", "nextServiceName", "priceOrigin", "price", "percent", "priceTax",
            "priceTotal", "actualPayAmount", "googleProductPrice", "iosIapPrice", "unit", "isCanceled"};

    /** A 1x1 PNG, served for every /static/*.png (splash and ad images). */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final BackendServer server;
    private final BackendState state;

    private Endpoints(BackendServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void register(BackendServer s) {
        Endpoints e = new Endpoints(s);
        // version check (IntroActivity)
        s.on("GET", "/default/app_version", e::appVersion);
        // the notice page the version answer's webview_url names (NoticeWebviewActivity)
        s.on("GET", "/notice/page", r -> new Response(200, e.state.version().noticePage, "text/html; charset=utf-8"));
        // splash chain (SplashActivity, SplashCountDownTimer, SplashErrorListener)
        s.on("GET", V3 + "/splash/app", e::splash);
        s.on("GET", V3 + "/user/sub/scope", e::subScope);
        // (/game/type: ScheduleEndpoints, the tab types ahead of the seed's game types)
        s.on("GET", V3 + "/popup", r -> Response.ok(e.state.popups()));
        s.on("GET", V3 + "/session", e::session);
        s.on("GET", V3 + "/session/validate", e::sessionValidate);
        s.on("GET", V3 + "/advertising", e::advertising);
        s.on("GET", V3 + "/da/track", e::track);
        s.on("GET", "/static/{name}", e::image);
        // identity (nid_api): code exchange, logout, account status, connections
        s.on("POST", V3 + "/oauth2/authorize", e::authorize);
        s.on("POST", V3 + "/oauth2/token", e::token);
        s.on("GET", V3 + "/oauth2/logout", e::logout);
        s.on("GET", V3 + "/identity/account/status", e::accountStatus);
        s.on("GET", V3 + "/identity/user/connections", r -> Response.ok(connections(e.user(r))));
        // after login (OauthLoginCallback)
        s.on("POST", V3 + "/apush/token", e::pushToken);
        s.on("GET", V3 + "/account/config", e::accountConfig);
        s.on("PUT", V3 + "/account/config", e::putAccountConfig);
        s.on("GET", V3 + "/account/config/consent", e::consent);
        s.on("POST", V3 + "/account/config/consent", e::putConsent);
        s.on("PUT", V3 + "/account/config/consent", e::putConsent);
        s.on("GET", V3 + "/account/config-push", e::pushConfig);
        s.on("POST", V3 + "/account/config-push", e::putPushConfig);
        s.on("PUT", V3 + "/account/config-push", e::putPushConfig);
        s.on("POST", V3 + "/account/connection/{accountId}", e::connect);
        BrowseEndpoints.register(s);
        MainEndpoints.register(s);
        AccountEndpoints.register(s, e);
        Account2Endpoints.register(s, e);
        TicketEndpoints.register(s, e);
        SearchEndpoints.register(s, e);
        BoardEndpoints.register(s, e);
        ChatEndpoints.register(s, e);
        LicenceEndpoints.register(s);
        PlayerEndpoints.register(s);
        PlayerListEndpoints.register(s);
        FavEndpoints.register(s);
        ScheduleEndpoints.register(s);
        DuplicateLoginEndpoints.register(s, e);
    }

    // ---------------------------------------------------------------- auth helpers

    /** The live session of the request's bearer token, or a 401 (try_refresh true when only expired). */
    Session liveSession(Request r) {
        Session s = state.session(r.bearerToken());
        if (s == null) throw Response.halt(401, "invalid_token", "missing or unknown id token");
        if (s.expired(System.currentTimeMillis())) {
            throw new Response.Halt(Response.error(401, "token_expired", "id token expired", true));
        }
        return s;
    }

    User userOf(Session s) {
        User u = state.user(s.userId);
        if (u == null) throw Response.halt(404, "user_not_found", "no user " + s.userId);
        return u;
    }

    User user(Request r) { return userOf(liveSession(r)); }

    // ---------------------------------------------------------------- version

    Response appVersion(Request r) {
        String version = r.query("version");
        String platform = r.query("platform");
        BackendState.VersionInfo v = state.version();
        JsonObject o = new JsonObject();
        if (version == null || version.isEmpty() || platform == null || !platform.equals(v.platform)) {
            o.addProperty("result", "fail");
            o.addProperty("code", 400);
            o.addProperty("message", "version and platform=" + v.platform + " are required");
            return Response.json(400, o);
        }
        o.addProperty("result", "ok");
        o.addProperty("code", 200);
        o.addProperty("platform", v.platform);
        o.addProperty("version", v.latestVersion);
        o.addProperty("version_int", versionInt(v.latestVersion));
        o.addProperty("min_version", v.minVersion);
        o.addProperty("client_version", version);
        o.addProperty("need_update", compareVersions(version, v.latestVersion) < 0);
        o.addProperty("force_update", compareVersions(version, v.minVersion) < 0);
        o.addProperty("store_url", v.storeUrl);
        o.addProperty("main_url", server.baseUrl());
        o.addProperty("nid_api", server.baseUrl());
        o.addProperty("view_url", server.baseUrl() + V3 + "/view");
        // the app's other settings: this server's pages, the catalog's key, the chat stand-in's id and token
        o.addProperty("tvhub_api", server.baseUrl());
        o.addProperty("naver_bridge", server.baseUrl() + "/partner/page");
        o.addProperty("sktuniverse_bridge", server.baseUrl() + "/partner/page");
        o.addProperty("webview_url", server.baseUrl() + "/notice/page");
        o.addProperty("policy_key", v.policyKey);
        standin.chat.ChatService.get();
        o.addProperty("sb_id", standin.chat.ChatService.appId);
        o.addProperty("sb_token", standin.chat.ChatService.apiToken);
        return Response.ok(o);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? toInt(x[i]) : 0, q = i < y.length ? toInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** The digits of a version as one int: "4.1.4" -> 414. */
    static int versionInt(String v) {
        return toInt(v.replaceAll("[^0-9]", ""));
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- splash chain

    Response splash(Request r) {
        JsonObject seed = state.splash();
        if (seed.size() == 0) throw Response.halt(404, "not_found", "no splash");
        String id = str(seed, "id");
        String image = server.baseUrl() + "/static/" + str(seed, "image");
        String size = str(seed, "imageSize");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", str(seed, "type"));
        o.addProperty("time", seed.has("time") ? seed.get("time").getAsLong() : 3000L);
        o.addProperty("image_url", image);
        o.addProperty("image_size", size);
        o.addProperty("link", str(seed, "link"));
        o.add("impression", impression(id, image, size));
        o.add("click", click(id, str(seed, "link")));
        o.add("error", errorUrl(id));
        return Response.ok(o);
    }

    Response subScope(Request r) {
        User u = user(r);
        JsonObject sub = u.subscription();
        JsonObject o = new JsonObject();
        for (String k : SUB_KEYS) {
            JsonElement v = sub == null ? null : sub.get(k);
            o.addProperty(k, v == null || v.isJsonNull() ? (k.equals("isCanceled") ? "0" : "") : v.getAsString());
        }
        // A free user has no service: serviceId -1 (the coupon and withdraw screens read it as a number).
        if (sub == null) o.addProperty("serviceId", "-1");
        // ... and no duration: 0 (the home page reads it as a number).
        if (sub == null) o.addProperty("duration", "0");
        o.addProperty("isFavorite", u.purpose != 0);
        o.addProperty("subscribed", sub != null);
        o.add("scope", ints(u.scope));
        return Response.ok(o);
    }

    Response session(Request r) {
        Session s = liveSession(r);
        User u = userOf(s);
        if (u.isDormant()) throw Response.halt(403, "dormant_account", "account " + u.accountId + " is dormant");
        return Response.ok(sessionJson(u, s));
    }

    /** Renews a known session (expired or not) and answers with the new id_token. */
    Response sessionValidate(Request r) {
        Session old = state.session(r.bearerToken());
        if (old == null) throw Response.halt(401, "invalid_token", "missing or unknown id token");
        User u = userOf(old);
        if (u.isDormant()) throw Response.halt(403, "dormant_account", "account " + u.accountId + " is dormant");
        return Response.ok(sessionJson(u, state.rotate(old)));
    }

    JsonObject sessionJson(User u, Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("username", u.email);
        o.addProperty("name", u.nickname);
        o.addProperty("email", u.email);
        o.addProperty("sns", u.sns);
        o.addProperty("gender", u.gender);
        o.addProperty("age", u.age);
        o.addProperty("birth", u.birth);
        o.addProperty("account_id", u.accountId);
        o.addProperty("userinfo_id", u.userinfoId);
        o.addProperty("root_user_id", u.rootUserId);
        o.addProperty("serviceId", u.serviceId);
        o.addProperty("ci_verified", u.ciVerified);
        o.addProperty("is_connected", u.isConnected);
        o.addProperty("is_temp_pass", u.tempPass);
        JsonObject sub = u.subscription();
        o.addProperty("subscribed", sub != null);
        o.addProperty("subType", sub == null ? 0 : toInt(str(sub, "type")));
        o.addProperty("subEndTime", sub == null ? 0L : endTime(str(sub, "endDate")));
        o.add("scope", ints(u.scope));
        o.add("status", ints(u.statusCodes));
        o.addProperty("id_token", s.idToken);
        return o;
    }

    static long endTime(String date) {
        try {
            return LocalDate.parse(date.substring(0, 10)).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() - 1;
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** No ad for a paying user (pay_type=1) or a slot without one: {"no-ad": true}. */
    Response advertising(Request r) {
        String slot = r.query("iu");
        if (slot == null) slot = r.query("dt"); // the player's display ad names its slot by dt (vb)
        JsonObject ad = "1".equals(r.query("pay_type")) ? null : state.advertising(slot);
        JsonObject o = new JsonObject();
        if (ad == null) {
            o.addProperty("no-ad", true);
            return Response.ok(o);
        }
        String id = slot + "-" + str(ad, "id");
        String image = server.baseUrl() + "/static/" + str(ad, "image");
        JsonObject ads = new JsonObject();
        ads.addProperty("id1", str(ad, "id"));
        ads.addProperty("id2", slot);
        ads.addProperty("id3", r.query("uid") == null ? "" : r.query("uid"));
        o.add("ads", ads);
        o.add("impression", impression(id, image, r.query("sz") == null ? str(ad, "imageSize") : r.query("sz")));
        o.add("click", click(id, str(ad, "link")));
        o.add("error", errorUrl(id));
        return Response.ok(o);
    }

    Response track(Request r) {
        String event = r.query("event");
        if (event == null) throw Response.halt(400, "invalid_request", "event is required");
        String msg = r.query("msg");
        state.recordTracking(event + " " + r.query("id") + (msg == null || msg.isEmpty() ? "" : " " + msg));
        return Response.resultOk();
    }

    Response image(Request r) {
        if (!r.param("name").endsWith(".png")) throw Response.halt(404, "not_found", "only .png here");
        return new Response(200, PNG, "image/png");
    }

    JsonObject impression(String id, String image, String size) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("image_url", image);
        o.addProperty("image_size", size);
        o.addProperty("tracking", trackUrl("impression", id));
        return o;
    }

    JsonObject click(String id, String link) {
        JsonObject o = new JsonObject();
        o.addProperty("url", link);
        o.addProperty("tracking", trackUrl("click", id));
        return o;
    }

    /** The app appends the failure text to this URL. */
    JsonObject errorUrl(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("url", trackUrl("error", id) + "&msg=");
        return o;
    }

    String trackUrl(String event, String id) {
        return server.baseUrl() + V3 + "/da/track?event=" + event + "&id=" + URLEncoder.encode(id, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- identity

    /** email + password (form or JSON) -> {"code": ...} for /oauth2/token; what the login web page would do. */
    Response authorize(Request r) {
        User u = state.checkPassword(r.field("email"), r.field("password"));
        if (u == null) throw Response.halt(401, "invalid_credentials", "wrong e-mail or password");
        JsonObject o = new JsonObject();
        o.addProperty("code", state.issueCode(u.id));
        return Response.ok(o);
    }

    /** Form body code=... (grant_type, if sent, must be authorization_code). A code works once. */
    Response token(Request r) {
        String grant = r.field("grant_type");
        if (grant != null && !grant.isEmpty() && !grant.equals("authorization_code")) {
            throw Response.halt(400, "unsupported_grant_type", "grant_type " + grant);
        }
        String code = r.field("code");
        if (code == null || code.isEmpty()) throw Response.halt(400, "invalid_request", "code is required");
        User u = state.redeemCode(code);
        if (u == null) throw Response.halt(400, "invalid_grant", "unknown, used or expired code");
        Session s = state.createSession(u.id);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.accessToken);
        o.addProperty("id_token", s.idToken);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", state.sessionTtlSeconds());
        o.addProperty("sub", String.valueOf(u.id));
        o.addProperty("root_subject", String.valueOf(u.rootUserId));
        o.addProperty("userinfo_id", String.valueOf(u.userinfoId));
        o.addProperty("sns", u.sns);
        o.addProperty("ci_verified", u.ciVerified);
        o.addProperty("is_connected", u.isConnected);
        o.addProperty("remember", true);
        o.addProperty("os_type", "aos");
        return Response.ok(o);
    }

    Response logout(Request r) {
        if (!state.endSession(r.bearerToken())) throw Response.halt(401, "invalid_token", "no such session");
        return Response.resultOk();
    }

    Response accountStatus(Request r) {
        User u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("accountId", u.accountId);
        o.addProperty("status", u.status);
        o.addProperty("isInfoBirth", notEmpty(u.birth));
        o.addProperty("isInfoCi", u.ciVerified);
        o.addProperty("isInfoEmail", notEmpty(u.email));
        o.addProperty("isInfoGender", notEmpty(u.gender));
        o.addProperty("isInfoName", notEmpty(u.nickname));
        o.addProperty("isInfoPhone", notEmpty(u.phone));
        o.addProperty("isPassTemp", u.tempPass);
        return Response.ok(o);
    }

    static JsonArray connections(User u) {
        synchronized (u) {
            return Response.GSON.toJsonTree(u.connections).getAsJsonArray();
        }
    }

    // ---------------------------------------------------------------- after login

    /** JSON {userId, platform, token}: stores the push token for the session's user. */
    Response pushToken(Request r) {
        User u = user(r);
        String userId = r.field("userId");
        if (userId != null && !userId.isEmpty() && !userId.equals(String.valueOf(u.id))) {
            throw Response.halt(403, "forbidden", "userId " + userId + " is not the session's user");
        }
        String token = r.field("token");
        if (token == null || token.isEmpty() || token.equals("null")) {
            throw Response.halt(400, "invalid_request", "token is required");
        }
        synchronized (u) {
            u.pushToken = token;
            u.pushPlatform = r.field("platform");
        }
        return Response.resultOk();
    }

    Response accountConfig(Request r) {
        User u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("accountId", u.accountId);
        o.addProperty("userinfoId", u.userinfoId);
        o.addProperty("purpose", u.purpose);
        o.addProperty("score", u.score);
        return Response.ok(o);
    }

    Response putAccountConfig(Request r) {
        User u = user(r);
        JsonObject in = r.json();
        synchronized (u) {
            if (in.has("purpose")) u.purpose = in.get("purpose").getAsInt();
            if (in.has("score")) u.score = in.get("score").getAsInt();
        }
        return Response.resultOk();
    }

    Response consent(Request r) {
        User u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("accountId", u.accountId);
        o.addProperty("userInfoId", u.userinfoId);
        o.addProperty("consent", u.consent);
        return Response.ok(o);
    }

    Response putConsent(Request r) {
        User u = user(r);
        String c = r.field("consent");
        synchronized (u) {
            u.consent = c == null ? 1 : toInt(c);
        }
        return Response.resultOk();
    }

    Response pushConfig(Request r) {
        User u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("accountId", u.accountId);
        o.addProperty("nightPush", u.push.nightPush);
        o.addProperty("appPush", u.push.appPush);
        o.addProperty("servicePush", u.push.servicePush);
        return Response.ok(o);
    }

    /** JSON {accountId, userinfoId, nightPush, appPush, servicePush}. */
    Response putPushConfig(Request r) {
        User u = user(r);
        JsonObject in = r.json();
        String accountId = r.field("accountId");
        if (accountId != null && !accountId.isEmpty() && toInt(accountId) != u.accountId) {
            throw Response.halt(403, "forbidden", "accountId " + accountId + " is not the session's account");
        }
        synchronized (u) {
            if (in.has("nightPush")) u.push.nightPush = in.get("nightPush").getAsInt();
            if (in.has("appPush")) u.push.appPush = in.get("appPush").getAsInt();
            if (in.has("servicePush")) u.push.servicePush = in.get("servicePush").getAsInt();
        }
        return Response.resultOk();
    }

    /** Links the account {accountId} (an SNS login) to the session's user; answers the user's connections. */
    Response connect(Request r) {
        User u = user(r);
        long accountId = toInt(r.param("accountId"));
        User other = state.userByAccountId(accountId);
        if (other == null) throw Response.halt(404, "not_found", "no account " + r.param("accountId"));
        if (other == u) throw Response.halt(409, "conflict", "an account cannot be linked to itself");
        synchronized (u) {
            for (Connection c : u.connections) {
                if (c.accountId == accountId) throw Response.halt(409, "conflict", "account already linked");
            }
            Connection c = new Connection();
            c.providerType = other.sns;
            c.accountEmail = other.email;
            c.accountId = accountId;
            c.createdAt = System.currentTimeMillis();
            u.connections.add(c);
            u.isConnected = true;
        }
        other.isConnected = true;
        return Response.ok(connections(u));
    }

    // ---------------------------------------------------------------- small helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonArray ints(java.util.List<Integer> list) {
        JsonArray a = new JsonArray();
        if (list != null) for (Integer i : list) a.add(i);
        return a;
    }

    static boolean notEmpty(String s) { return s != null && !s.isEmpty(); }
}
