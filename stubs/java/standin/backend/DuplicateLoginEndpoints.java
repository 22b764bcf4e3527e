// Stand-in for the app's backend (not served here): hands out the duplicate-login socket's address and tells the socket of each new login.
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.backend.BackendState.Session;
import standin.socket.DuplicateLoginServer;

/**
 * Starts the socket stand-in (standin.socket.DuplicateLoginServer) next to the backend. The
 * version check answers its address as "duplicate_login_url"; a login that ends in
 * /oauth2/token tells the socket, which sends "message" to the user's other connections.
 */
final class DuplicateLoginEndpoints {
    static void register(BackendServer s, Endpoints e) {
        DuplicateLoginServer socket = DuplicateLoginServer.start(0, token -> {
            Session session = s.state().session(token);
            return session == null ? null : session.userId;
        });
        s.on("GET", "/default/app_version", r -> {
            Response answer = e.appVersion(r);
            if (answer.status != 200) return answer;
            JsonObject o = JsonParser.parseString(answer.bodyText()).getAsJsonObject();
            o.addProperty("duplicate_login_url", socket.url());
            return Response.ok(o);
        });
        s.on("POST", Endpoints.V3 + "/oauth2/token", r -> {
            Response answer = e.token(r);
            if (answer.status == 200) {
                JsonObject o = JsonParser.parseString(answer.bodyText()).getAsJsonObject();
                socket.loggedIn(Endpoints.toInt(Endpoints.str(o, "sub")), Endpoints.str(o, "id_token"));
            }
            return answer;
        });
        s.socket = socket;
    }
}
