// Stand-in for the app's backend (not served here): the account screens' endpoints (password, contact e-mail, find account, reactivation), answered from BackendState.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import standin.backend.BackendState.User;

/** Registered from Endpoints.register; paths under /api/v3 (main API and identity API share the host here). */
final class AccountEndpoints {
    private final Endpoints e;
    private final BackendState state;

    private AccountEndpoints(Endpoints e, BackendState state) {
        this.e = e;
        this.state = state;
    }

    static void register(BackendServer s, Endpoints e) {
        AccountEndpoints a = new AccountEndpoints(e, s.state());
        String v3 = Endpoints.V3;
        // ChangePwActivity: JSON {before, after}, both Base64 of the passwords
        s.on("PUT", v3 + "/identity/account/password", a::changePassword);
        // FindIdActivity: the accounts registered with a phone number
        s.on("GET", v3 + "/identity/signin/forget/username", a::forgetUsername);
        // FindPwActivity: a reset mail for a known e-mail
        s.on("GET", v3 + "/identity/signin/forget/email", a::forgetEmail);
        // WakeupAccountActivity: JSON {type, name, birth, sns, phone} reactivates a dormant account
        s.on("POST", v3 + "/activate/account", a::activate);
        s.on("PUT", v3 + "/activate/account", a::activate);
        // OauthRegistrationOtherInfoActivity / OauthChangeOtherInfoActivity: the purpose list, then
        // JSON {email} (plain text) for the user's info e-mail
        s.on("GET", v3 + "/appconf/favorite_sport", r -> Response.ok(favoriteSports()));
        s.on("PUT", v3 + "/identity/user/email", a::putUserEmail);
        // Sign-up chain (OauthSignup3ndActivity): JSON {email, passWord} (Base64), pra, signUpPath, tid;
        // then the purpose (POST /account/config) and, for an SNS sign-in, the root connection
        s.on("POST", v3 + "/identity/signin/signup", a::signup);
        s.on("POST", v3 + "/account/config", a::postAccountConfig);
        s.on("POST", v3 + "/account/root-connection/{accountId}", a::rootConnection);
        // OauthFindAccount / OauthFindPw / OauthSignup2nd: the account of the verified person (tid)
        s.on("GET", v3 + "/identity/signin/forget/account", a::forgetAccount);
        // OauthChangePwActivity: JSON {after, tid}, both Base64
        s.on("PUT", v3 + "/identity/account/password/_with-tid", a::resetPassword);
        // WithdrawActivity: deletes the session's user
        s.on("DELETE", v3 + "/identity/user/withdraw", a::withdraw);
    }

    static String decode(String b64) {
        if (b64 == null) return null;
        try {
            return new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    Response changePassword(Request r) {
        User u = e.user(r);
        String before = decode(r.field("before")), after = decode(r.field("after"));
        if (before == null || after == null || after.isEmpty()) throw Response.halt(400, "invalid_request", "before and after are required");
        synchronized (u) {
            if (u.password == null || !u.password.equals(before)) throw Response.halt(400, "invalid_password", "the current password is wrong");
            if (after.equals(before)) throw Response.halt(400, "same_password", "the new password equals the current one");
            u.password = after;
            u.tempPass = false;
        }
        return Response.resultOk();
    }

    Response forgetUsername(Request r) {
        String phone = r.query("phone");
        if (phone == null || phone.isEmpty()) throw Response.halt(400, "invalid_request", "phone is required");
        JsonArray emails = new JsonArray();
        for (User u : state.users()) if (phone.equals(u.phone) && u.email != null) emails.add(u.email);
        if (emails.size() == 0) throw Response.halt(404, "not_found", "no account with this phone");
        JsonObject o = new JsonObject();
        o.add("emails", emails);
        o.addProperty("loginId", emails.get(0).getAsString());
        return Response.ok(o);
    }

    Response forgetEmail(Request r) {
        String email = r.query("email");
        User u = email == null ? null : state.userByEmail(email);
        if (u == null) throw Response.halt(404, "not_found", "no account with this e-mail");
        JsonObject o = new JsonObject();
        o.addProperty("result", "ok");
        o.addProperty("loginId", u.email);
        return Response.ok(o);
    }

    Response activate(Request r) {
        User u = e.user(r);
        String name = r.field("name"), birth = r.field("birth"), phone = r.field("phone");
        JsonObject o = new JsonObject();
        synchronized (u) {
            boolean match = name != null && name.equals(u.nickname) && birth != null && birth.equals(u.birth)
                    && phone != null && phone.equals(u.phone);
            if (match) u.status = "active";
            o.addProperty("result", match ? "ok" : "fail");
        }
        return Response.ok(o);
    }

    /** The purposes (favourite sports) offered on the registration-info screens, ids from 1. */
    static JsonArray favoriteSports() {
        JsonArray out = new JsonArray();
        String[] names = {"Football", "Baseball", "Basketball", "Volleyball", "Golf", "Other"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i + 1));
            o.addProperty("name", names[i]);
            out.add(o);
        }
        return out;
    }

    Response putUserEmail(Request r) {
        User u = e.user(r);
        String email = r.field("email");
        if (email == null || !email.contains("@")) throw Response.halt(400, "invalid_request", "email is required");
        User other = state.userByEmail(email);
        if (other != null && other != u) throw Response.halt(409, "conflict", "e-mail already in use");
        synchronized (u) {
            u.email = email;
        }
        return Response.resultOk();
    }

    /**
     * The identity check (OauthAuthenticationActivity) hands out a tid; here the tid stands for the
     * verified person's mobile number, so a tid finds the users registered with that phone.
     */
    User userByTid(String tid) {
        if (tid == null || tid.isEmpty()) return null;
        for (User u : state.users()) if (tid.equals(u.phone)) return u;
        return null;
    }

    static int nextUserId;

    Response signup(Request r) {
        String email = decode(r.field("email")), password = decode(r.field("passWord"));
        String tid = r.field("tid");
        if (email == null || !email.contains("@") || password == null || password.isEmpty())
            throw Response.halt(409, "invalid_request", "email and passWord are required");
        // 400: the e-mail (or the verified person) already has an account
        if (state.userByEmail(email) != null || userByTid(tid) != null)
            throw Response.halt(400, "duplicate", "already registered");
        User u = new User();
        synchronized (AccountEndpoints.class) {
            int max = 0;
            for (User o : state.users()) max = Math.max(max, Math.max(o.id, Math.max(o.accountId, o.userinfoId)));
            nextUserId = Math.max(nextUserId, max) + 1;
            u.id = nextUserId;
        }
        u.accountId = u.id;
        u.userinfoId = u.id;
        u.rootUserId = u.id;
        u.email = email;
        u.password = password;
        u.nickname = email.substring(0, email.indexOf('@'));
        u.phone = tid == null ? "" : tid;
        u.sns = "sn";
        u.ciVerified = tid != null && !tid.isEmpty();
        state.putUser(u);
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

    Response postAccountConfig(Request r) {
        JsonObject j = r.json();
        User u = j.has("accountId") ? state.userByAccountId(j.get("accountId").getAsLong()) : null;
        if (u == null) throw Response.halt(404, "not_found", "no such account");
        synchronized (u) {
            if (j.has("purpose")) u.purpose = j.get("purpose").getAsInt();
            if (j.has("score")) u.score = j.get("score").getAsInt();
        }
        return Response.resultOk();
    }

    Response rootConnection(Request r) {
        User u;
        try {
            u = state.userByAccountId(Long.parseLong(r.param("accountId")));
        } catch (NumberFormatException ex) {
            u = null;
        }
        if (u == null) throw Response.halt(404, "not_found", "no such account");
        synchronized (u) {
            u.isConnected = true;
        }
        return Response.resultOk();
    }

    Response forgetAccount(Request r) {
        User u = userByTid(r.query("tid"));
        JsonObject o = new JsonObject();
        // SigninForgetAccount: loginId "" when the verified person has no account
        o.addProperty("loginId", u == null || u.email == null ? "" : u.email);
        o.addProperty("accountId", u == null ? 0 : u.accountId);
        return Response.ok(o);
    }

    Response resetPassword(Request r) {
        String after = decode(r.field("after")), tid = decode(r.field("tid"));
        if (after == null || after.isEmpty()) throw Response.halt(400, "invalid_request", "after is required");
        User u = userByTid(tid);
        if (u == null) throw Response.halt(404, "not_found", "no account for this identity");
        synchronized (u) {
            u.password = after;
            u.tempPass = false;
        }
        return Response.resultOk();
    }

    Response withdraw(Request r) {
        User u = e.user(r);
        state.removeUser(u.id);
        return Response.resultOk();
    }
}
