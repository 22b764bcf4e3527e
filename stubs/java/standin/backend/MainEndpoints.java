// Stand-in for the app's backend (not served here): the main screen endpoints (home sections, push reservations, app settings, channels), answered from stubs/data/main.json kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Home (/home/app), program home (/origin/home/app), channels (/channel), app settings
 * (/appconf/{key}) and push reservations (/apush: GET lists them by kind, POST adds one, DELETE
 * /apush/{id} removes one) under /api/v3. Data lives in memory, seeded from main.json next to
 * backend.json.
 */
final class MainEndpoints {
    private final JsonObject data;
    private int nextPushId = 1000;

    private MainEndpoints(JsonObject data) {
        this.data = data;
    }

    static void register(BackendServer s) {
        MainEndpoints e = new MainEndpoints(BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("main.json")));
        s.on("GET", Endpoints.V3 + "/home/app", r -> Response.ok(e.array("home")));
        s.on("GET", Endpoints.V3 + "/origin/home/app", r -> Response.ok(e.array("programHome")));
        s.on("GET", Endpoints.V3 + "/channel", r -> Response.ok(e.array("channels")));
        s.on("GET", Endpoints.V3 + "/appconf/{key}", e::appconf);
        s.on("GET", Endpoints.V3 + "/apush", r -> e.pushLists());
        s.on("POST", Endpoints.V3 + "/apush", e::addPush);
        s.on("DELETE", Endpoints.V3 + "/apush/{id}", e::deletePush);
    }

    synchronized JsonArray array(String key) {
        JsonElement a = data.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    synchronized Response appconf(Request r) {
        JsonObject conf = data.has("appconf") ? data.getAsJsonObject("appconf") : new JsonObject();
        JsonElement v = conf.get(r.param("key"));
        if (v == null) throw Response.halt(404, "not_found", "no appconf " + r.param("key"));
        return Response.ok(v);
    }

    /** The reservations split by kind: type 1 league, 2 team, anything else (3) a live game. */
    synchronized Response pushLists() {
        JsonObject o = new JsonObject();
        JsonArray live = new JsonArray(), team = new JsonArray(), league = new JsonArray();
        for (JsonElement p : array("pushes")) {
            String type = p.getAsJsonObject().get("type").getAsString();
            (type.equals("1") ? league : type.equals("2") ? team : live).add(p);
        }
        o.add("live", live);
        o.add("team", team);
        o.add("league", league);
        return Response.ok(o);
    }

    /** Body {userId, type, destId}; answers the stored reservation with its new id. */
    synchronized Response addPush(Request r) {
        JsonObject body = r.json();
        if (body == null || !body.has("destId")) throw Response.halt(400, "bad_request", "destId missing");
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(nextPushId++));
        p.addProperty("type", body.has("type") ? body.get("type").getAsString() : "3");
        p.addProperty("destId", body.get("destId").getAsString());
        p.addProperty("name", "");
        if (!data.has("pushes")) data.add("pushes", new JsonArray());
        data.getAsJsonArray("pushes").add(p);
        return Response.ok(p);
    }

    synchronized Response deletePush(Request r) {
        JsonArray pushes = array("pushes");
        for (int i = 0; i < pushes.size(); i++) {
            if (pushes.get(i).getAsJsonObject().get("id").getAsString().equals(r.param("id"))) {
                JsonElement removed = pushes.remove(i);
                return Response.ok(removed);
            }
        }
        throw Response.halt(404, "not_found", "no push " + r.param("id"));
    }
}
