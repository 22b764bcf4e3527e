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
        // ChangeEmailActivity / RegEmailActivity: JSON {email} (Base64)
        s.on("PUT", v3 + "/change/contact/{userId}", a::changeContact);
        s.on("POST", v3 + "/change/contact/{userId}", a::changeContact);
        // FindIdActivity: the accounts registered with a phone number
        s.on("GET", v3 + "/identity/signin/forget/username", a::forgetUsername);
        // FindPwActivity: a reset mail for a known e-mail
        s.on("GET", v3 + "/identity/signin/forget/email", a::forgetEmail);
        // WakeupAccountActivity: JSON {type, name, birth, sns, phone} reactivates a dormant account
        s.on("POST", v3 + "/activate/account", a::activate);
        // OauthRegistrationOtherInfoActivity / OauthChangeOtherInfoActivity: the purpose list, then
        // JSON {email} (plain text) for the user's info e-mail
        s.on("GET", v3 + "/appconf/favorite_sport", r -> Response.ok(favoriteSports()));
        s.on("PUT", v3 + "/identity/user/email", a::putUserEmail);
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

    Response changeContact(Request r) {
        User u = e.user(r);
        if (!String.valueOf(u.id).equals(r.param("userId"))) throw Response.halt(403, "forbidden", "not the session's user");
        String email = decode(r.field("email"));
        if (email == null || !email.contains("@")) throw Response.halt(400, "invalid_request", "email is required");
        User other = state.userByEmail(email);
        if (other != null && other != u) throw Response.halt(409, "conflict", "e-mail already in use");
        synchronized (u) {
            u.email = email;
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
}
