// Stand-in for the app's backend (not served here): identity check pages (phone and app card), phone and profile changes, user info and marketing consent, SNS connections and the withdraw terms, answered from BackendState's users and stubs/data/account3.json.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import standin.backend.BackendState.Connection;
import standin.backend.BackendState.User;

/**
 * Registered from Endpoints.register; its PUT/POST /change/contact take a phone or an e-mail
 * (ChangePhoneActivity, ChangeEmailActivity, RegEmailActivity). Paths under /api/v3 except the app card page.
 * <ul>
 * <li>GET /identity/thirdparty/kg: the phone identity page (OauthAuthenticationActivity): a form of
 * name, birth (yyyyMMdd), sex (M/F) and phone; it submits to GET /identity/ci/injection, whose
 * first div holds the verified person as JSON (tid, name, birth, phone, sex, is_under_14,
 * is_under_19); the tid is the phone number (as AccountEndpoints reads it). A missing field leads
 * to /identity/ci/error, whose first div holds {"status_code":400}.</li>
 * <li>GET /ac-auth/authorize/tvhub (and POST, for OauthSnsIntergrationActivity): {transNo, token}.
 * The app then loads GET /APPCARD-AUTH/index.html#/?transNo=..., a page that calls
 * android.appCardHandler('{"resultCode":"0000"}') as the card page does; POST /ac-auth/personal/tvhub
 * {transNo, token, deviceId} answers the card holder of account3.json as the person JSON.</li>
 * <li>GET /phone?phone=: sends the code (account3.json phoneCode); POST /phone/member {phone, code,
 * sns}: {result ok|fail, sns, email, name} of another account with that phone, "" if none.</li>
 * <li>PUT /change/contact/{userId}: {phone} (Base64) or {email} (Base64); PUT /change/profile/{userId}:
 * {name, birth, email} (Base64), purpose, gender.</li>
 * <li>GET /identity/user/info (GET /user/profile, the chat profile, is ChatEndpoints'); GET /identity/user/status
 * (the ma_mail and ma_sms consents), PUT /identity/user/status {pra: {ma_mail, ma_sms}};
 * GET /user/sub/status {serviceId}.</li>
 * <li>POST and DELETE /identity/user/connections/{id}; POST /identity/account/register (the
 * verified person joins the session's account).</li>
 * <li>GET /terms/20: the withdraw terms.</li>
 * <li>GET /oauth2/authorize/{provider}?root_subject= (OauthSnsIntergrationActivity's WebView): the
 * provider's sign-in page (a plain stand-in), a form of the provider account's e-mail that submits
 * to GET /oauth2/authorize/{provider}/connect, which connects that account to the root_subject
 * account and calls the page bridge: android.loginSuccess, or android.loginError with
 * {"statusCode":400} (no e-mail) or 409 (already connected to another account).</li>
 * <li>POST /identity/account/password/check {pass} (Base64): the session user's password
 * (PasswordCertificationDialog); 400 if it differs.</li>
 * </ul>
 */
final class Account2Endpoints {
    private final Endpoints e;
    private final BackendState state;
    private final JsonObject data;
    /** transNo -> token of the app card checks under way. */
    private final Map<String, String> cardChecks = new HashMap<>();
    /** phone -> the code sent to it. */
    private final Map<String, String> codes = new HashMap<>();
    /** user id -> {ma_mail, ma_sms}. */
    private final Map<Integer, boolean[]> consents = new HashMap<>();

    private Account2Endpoints(Endpoints e, BackendState state, JsonObject data) {
        this.e = e;
        this.state = state;
        this.data = data;
    }

    static void register(BackendServer s, Endpoints e) {
        Account2Endpoints a = new Account2Endpoints(e, s.state(),
                BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("account3.json")));
        String v3 = Endpoints.V3;
        // OauthAuthenticationActivity: phone check pages
        s.on("GET", v3 + "/identity/thirdparty/kg", a::kgPage);
        s.on("GET", v3 + "/identity/ci/injection", a::ciInjection);
        s.on("GET", v3 + "/identity/ci/error", r -> html("<div>{\"status_code\":400,\"error\":\"invalid_request\"}</div>"));
        // app card check (OauthAuthenticationActivity, OauthSnsIntergrationActivity)
        s.on("GET", v3 + "/ac-auth/authorize/tvhub", a::cardAuthorize);
        s.on("POST", v3 + "/ac-auth/authorize/tvhub", a::cardAuthorize);
        s.on("GET", "/APPCARD-AUTH/index.html", r -> html(cardPage()));
        s.on("POST", v3 + "/ac-auth/personal/tvhub", a::cardPersonal);
        // ChangePhoneActivity
        s.on("GET", v3 + "/phone", a::sendCode);
        s.on("POST", v3 + "/phone/member", a::verifyCode);
        s.on("PUT", v3 + "/change/contact/{userId}", a::changeContact);
        s.on("POST", v3 + "/change/contact/{userId}", a::changeContact);
        // ChangeProfileActivity
        s.on("PUT", v3 + "/change/profile/{userId}", a::changeProfile);
        // ProfileActivity, SettingActivity
        s.on("GET", v3 + "/identity/user/info", a::userInfo);
        s.on("GET", v3 + "/identity/user/status", a::userStatus);
        s.on("PUT", v3 + "/identity/user/status", a::putUserStatus);
        // OauthSnsIntergrationActivity
        s.on("GET", v3 + "/user/sub/status", a::subStatus);
        s.on("POST", v3 + "/identity/user/connections/{id}", a::addConnection);
        s.on("DELETE", v3 + "/identity/user/connections/{id}", a::removeConnection);
        // OauthValidateCiActivity
        s.on("POST", v3 + "/identity/account/register", a::register);
        // WithdrawActivity
        s.on("GET", v3 + "/terms/20", r -> Response.ok(a.array("withdrawTerms")));
        // OauthSnsIntergrationActivity: the providers' sign-in pages
        s.on("GET", v3 + "/oauth2/authorize/{provider}", a::providerPage);
        s.on("GET", v3 + "/oauth2/authorize/{provider}/connect", a::providerConnect);
        // PasswordCertificationDialog (My page -> profile)
        s.on("POST", v3 + "/identity/account/password/check", a::checkPassword);
    }

    static Response html(String body) {
        return new Response(200, "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>", "text/html; charset=utf-8");
    }

    synchronized JsonArray array(String key) {
        JsonElement a = data.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray().deepCopy() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static String enc(String s) { return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8); }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- identity check

    /** The phone check form; its first div has no braces, so the app's status read finds no JSON. */
    Response kgPage(Request r) {
        return html("<div>Identity check</div>"
                + "<form method=\"get\" action=\"" + Endpoints.V3 + "/identity/ci/injection\">"
                + "<input type=\"hidden\" name=\"deviceId\" value=\"" + esc(r.query("deviceId")) + "\">"
                + "<input name=\"name\" placeholder=\"name\"><input name=\"birth\" placeholder=\"yyyyMMdd\">"
                + "<select name=\"sex\"><option>M</option><option>F</option></select>"
                + "<input name=\"phone\" placeholder=\"phone\"><button type=\"submit\">Verify</button></form>");
    }

    /** The verified person as the app maps it onto SignupExtraItem. */
    static JsonObject person(String name, String birth, String sex, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("tid", phone);
        o.addProperty("name", name);
        o.addProperty("birth", birth);
        o.addProperty("phone", phone);
        o.addProperty("sex", sex);
        int age = age(birth);
        o.addProperty("is_under_14", age < 14);
        o.addProperty("is_under_19", age < 19);
        return o;
    }

    static int age(String birth) {
        try {
            LocalDate b = LocalDate.parse(birth, DateTimeFormatter.BASIC_ISO_DATE);
            return java.time.Period.between(b, LocalDate.now()).getYears();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    Response ciInjection(Request r) {
        String name = r.query("name"), birth = r.query("birth"), phone = r.query("phone");
        String sex = empty(r.query("sex")) ? "M" : r.query("sex");
        if (empty(name) || empty(birth) || empty(phone)) return redirectTo(Endpoints.V3 + "/identity/ci/error");
        String json = Response.GSON.toJson(person(name.trim(), birth.trim(), sex.trim(), phone.replace("-", "").trim()));
        return html("<div>" + json.replace("&", "&amp;").replace("<", "&lt;") + "</div>");
    }

    /** A page that moves on to path (the server's plain responses carry no Location header). */
    static Response redirectTo(String path) {
        return html("<p>moving on</p><script>location.replace('" + path + "');</script>");
    }

    synchronized Response cardAuthorize(Request r) {
        String transNo = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        String token = UUID.randomUUID().toString();
        cardChecks.put(transNo, token);
        JsonObject o = new JsonObject();
        o.addProperty("transNo", transNo);
        o.addProperty("token", token);
        return Response.ok(o);
    }

    /** The card page: reports success to the app's bridge ("android") as the card page does. */
    static String cardPage() {
        return "<div>App card</div><script>"
                + "var msg = JSON.stringify({resultCode: '0000', transNo: (location.hash.split('transNo=')[1] || '').split('&')[0]});"
                + "if (window.android && window.android.appCardHandler) { window.android.appCardHandler(msg); }"
                + "</script>";
    }

    synchronized Response cardPersonal(Request r) {
        String transNo = r.field("transNo"), token = r.field("token");
        if (empty(transNo) || !cardChecks.containsKey(transNo)) throw Response.halt(400, "invalid_request", "unknown transNo");
        if (token != null && !token.equals(cardChecks.get(transNo))) throw Response.halt(400, "invalid_request", "token does not match");
        cardChecks.remove(transNo);
        JsonObject p = data.has("appCardPerson") ? data.getAsJsonObject("appCardPerson") : new JsonObject();
        return Response.ok(person(str(p, "name"), str(p, "birth"), str(p, "sex"), str(p, "phone")));
    }

    // ---------------------------------------------------------------- phone

    synchronized Response sendCode(Request r) {
        e.user(r);
        String phone = r.query("phone");
        JsonObject o = new JsonObject();
        if (empty(phone) || !phone.matches("[0-9]{10,11}")) {
            o.addProperty("result", "fail");
            return Response.ok(o);
        }
        String code = str(data, "phoneCode");
        codes.put(phone, code.isEmpty() ? "123456" : code);
        o.addProperty("result", "ok");
        return Response.ok(o);
    }

    synchronized Response verifyCode(Request r) {
        User me = e.user(r);
        String phone = r.field("phone"), code = r.field("code");
        JsonObject o = new JsonObject();
        boolean ok = phone != null && code != null && code.equals(codes.get(phone));
        o.addProperty("result", ok ? "ok" : "fail");
        String sns = "", email = "", name = "";
        if (ok) {
            for (User u : state.users()) {
                if (u != me && phone.equals(u.phone)) {
                    sns = u.sns == null ? "" : u.sns;
                    email = u.email == null ? "" : u.email;
                    name = u.nickname == null ? "" : u.nickname;
                    break;
                }
            }
        }
        o.addProperty("sns", sns);
        o.addProperty("email", email);
        o.addProperty("name", name);
        return Response.ok(o);
    }

    Response changeContact(Request r) {
        User u = e.user(r);
        if (!String.valueOf(u.id).equals(r.param("userId"))) throw Response.halt(403, "forbidden", "not the session's user");
        String phone = AccountEndpoints.decode(r.field("phone"));
        String email = AccountEndpoints.decode(r.field("email"));
        if (phone != null) {
            if (!phone.matches("[0-9]{10,11}")) throw Response.halt(400, "invalid_request", "phone is required");
            synchronized (u) {
                u.phone = phone;
            }
            return Response.resultOk();
        }
        if (email == null || !email.contains("@")) throw Response.halt(400, "invalid_request", "email or phone is required");
        User other = state.userByEmail(email);
        if (other != null && other != u) throw Response.halt(409, "conflict", "e-mail already in use");
        synchronized (u) {
            u.email = email;
        }
        return Response.resultOk();
    }

    // ---------------------------------------------------------------- profile

    Response changeProfile(Request r) {
        User u = e.user(r);
        if (!String.valueOf(u.id).equals(r.param("userId"))) throw Response.halt(403, "forbidden", "not the session's user");
        String name = AccountEndpoints.decode(r.field("name")), birth = AccountEndpoints.decode(r.field("birth"));
        if (empty(name) || empty(birth)) throw Response.halt(400, "invalid_request", "name and birth are required");
        synchronized (u) {
            u.nickname = name;
            u.birth = birth;
            String gender = r.field("gender");
            if (!empty(gender)) u.gender = gender;
            String purpose = r.field("purpose");
            if (!empty(purpose)) u.purpose = Endpoints.toInt(purpose);
        }
        return Response.resultOk();
    }

    Response userInfo(Request r) {
        User u = e.user(r);
        JsonObject o = new JsonObject();
        synchronized (u) {
            o.addProperty("name", u.nickname);
            o.addProperty("email", u.email);
            o.addProperty("birth", u.birth);
            o.addProperty("gender", u.gender);
            o.addProperty("phone", u.phone);
        }
        return Response.ok(o);
    }

    synchronized Response userStatus(Request r) {
        User u = e.user(r);
        boolean[] c = consents.computeIfAbsent(u.id, k -> new boolean[2]);
        JsonArray a = new JsonArray();
        String[] keys = {"ma_mail", "ma_sms"};
        for (int i = 0; i < keys.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("praKey", keys[i]);
            o.addProperty("status", c[i]);
            o.addProperty("updatedAt", System.currentTimeMillis());
            a.add(o);
        }
        return Response.ok(a);
    }

    synchronized Response putUserStatus(Request r) {
        User u = e.user(r);
        JsonObject j = r.json();
        JsonObject pra = j.has("pra") && j.get("pra").isJsonObject() ? j.getAsJsonObject("pra") : null;
        if (pra == null) throw Response.halt(400, "invalid_request", "pra is required");
        boolean[] c = consents.computeIfAbsent(u.id, k -> new boolean[2]);
        if (pra.has("ma_mail")) c[0] = pra.get("ma_mail").getAsBoolean();
        if (pra.has("ma_sms")) c[1] = pra.get("ma_sms").getAsBoolean();
        return Response.resultOk();
    }

    // ---------------------------------------------------------------- connections

    Response subStatus(Request r) {
        User u = e.user(r);
        JsonObject sub = u.subscription();
        JsonObject o = new JsonObject();
        o.addProperty("serviceId", sub == null ? 0 : Endpoints.toInt(str(sub, "serviceId")));
        o.addProperty("isSubscribed", sub != null);
        return Response.ok(o);
    }

    Response addConnection(Request r) {
        User u = e.user(r);
        Connection c = new Connection();
        c.providerType = empty(r.query("provider")) ? "ac" : r.query("provider");
        c.accountEmail = u.email;
        c.accountId = Endpoints.toInt(r.param("id"));
        c.createdAt = System.currentTimeMillis();
        synchronized (u) {
            u.connections.add(c);
        }
        return Response.resultOk();
    }

    Response removeConnection(Request r) {
        User u = e.user(r);
        long id = Endpoints.toInt(r.param("id"));
        boolean removed;
        synchronized (u) {
            removed = u.connections.removeIf(c -> c.accountId == id);
        }
        if (!removed) throw Response.halt(404, "not_found", "no connection " + id);
        return Response.resultOk();
    }

    Response register(Request r) {
        User u = e.user(r);
        String tid = r.field("tid");
        if (empty(tid)) throw Response.halt(400, "invalid_request", "tid is required");
        String email = AccountEndpoints.decode(r.field("email"));
        synchronized (u) {
            u.phone = tid;
            u.ciVerified = true;
            if (!empty(email) && empty(u.email)) u.email = email;
        }
        JsonObject account = new JsonObject();
        account.addProperty("id", u.accountId);
        account.addProperty("loginId", u.email);
        JsonObject userinfo = new JsonObject();
        userinfo.addProperty("id", u.userinfoId);
        JsonObject o = new JsonObject();
        o.add("account", account);
        o.add("userinfo", userinfo);
        return Response.ok(o);
    }

    Response checkPassword(Request r) {
        User u = e.user(r);
        if (state.checkPassword(u.email, AccountEndpoints.decode(r.field("pass"))) != u) {
            throw Response.halt(400, "invalid_password", "the password does not match");
        }
        return Response.resultOk();
    }

    // ---------------------------------------------------------------- SNS providers

    Response providerPage(Request r) {
        String provider = r.param("provider");
        return html("<div>Sign in with " + esc(provider) + "</div>"
                + "<form method=\"get\" action=\"" + Endpoints.V3 + "/oauth2/authorize/" + enc(provider) + "/connect\">"
                + "<input type=\"hidden\" name=\"root_subject\" value=\"" + esc(r.query("root_subject")) + "\">"
                + "<input name=\"email\" placeholder=\"e-mail\"><button type=\"submit\">Sign in</button></form>");
    }

    /** The page's answer to the app: calls its bridge ("android") as the provider page does. */
    static Response bridgeCall(String method, String json) {
        return html("<div>" + method + "</div><script>if (window.android) { window.android." + method + "('" + json + "'); }</script>");
    }

    synchronized Response providerConnect(Request r) {
        String code = providerCode(r.param("provider")), email = r.query("email");
        User root = state.userByAccountId(Endpoints.toInt(r.query("root_subject")));
        if (root == null || code == null || empty(email)) return bridgeCall("loginError", "{\"statusCode\":400}");
        for (User u : state.users()) {
            for (Connection c : u.connections) {
                if (u != root && code.equals(c.providerType) && email.equals(c.accountEmail)) return bridgeCall("loginError", "{\"statusCode\":409}");
            }
        }
        Connection c = new Connection();
        c.providerType = code;
        c.accountEmail = email.trim();
        c.accountId = 5000 + state.users().stream().mapToInt(u -> u.connections.size()).sum() + 1;
        c.createdAt = System.currentTimeMillis();
        synchronized (root) {
            root.connections.add(c);
        }
        return bridgeCall("loginSuccess", "{}");
    }

    /** The app's provider names (ProviderName) as connection codes (ProviderCode). */
    static String providerCode(String provider) {
        String[][] names = {{"naver", "na"}, {"kakao", "ka"}, {"facebook", "fa"}, {"apple", "ap"}, {"google", "go"}, {"tvhub", "ac"}};
        for (String[] n : names) if (n[0].equalsIgnoreCase(provider)) return n[1];
        return null;
    }
}
