// Stand-in for the app's backend (not served here): the main screen endpoints (home sections, push reservations, app settings, channels), answered from stubs/data/main.json kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Home (/home/app), program home (/origin/home/app), channels (/channel), app settings
 * (/appconf/{key}), push reservations (/apush: GET lists them by kind, POST adds one, DELETE
 * /apush/{id} removes one), the user's favourite leagues and teams (/favorite) and the leagues of
 * a game type (/league/{gameType}, and their VOD entries /vod/league/gameType) under /api/v3. Data lives in memory, seeded from main.json next to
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
        s.on("GET", Endpoints.V3 + "/favorite", r -> Response.ok(e.favorite()));
        s.on("GET", Endpoints.V3 + "/vod/league/gameType", r -> Response.ok(e.byGameType("leagues", "gameTypeId", r.query("gameType"), true)));
        s.on("GET", Endpoints.V3 + "/league/{gameType}", r -> Response.ok(e.byGameType("leagues", "gameTypeId", r.param("gameType"), false)));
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

    /**
     * Body {userId, type, destId}; answers the stored reservation with its new id, named after
     * the schedule's live with that id and carrying its game's gameDesc.
     */
    synchronized Response addPush(Request r) {
        JsonObject body = r.json();
        if (body == null || !body.has("destId")) throw Response.halt(400, "bad_request", "destId missing");
        JsonObject p = new JsonObject();
        p.addProperty("id", String.valueOf(nextPushId++));
        p.addProperty("type", body.has("type") ? body.get("type").getAsString() : "3");
        p.addProperty("destId", body.get("destId").getAsString());
        JsonObject live = ScheduleEndpoints.live(p.get("destId").getAsString());
        p.addProperty("name", live == null ? "" : live.get("title").getAsString());
        if (live != null) p.add("gameDesc", live.get("gameDesc"));
        if (!data.has("pushes")) data.add("pushes", new JsonArray());
        data.getAsJsonArray("pushes").add(p);
        JsonObject answer = p.deepCopy();
        answer.remove("gameDesc"); // the list (GET) carries the game; the app reads this answer without its date
        return Response.ok(answer);
    }

    synchronized Response deletePush(Request r) {
        JsonArray pushes = array("pushes");
        for (int i = 0; i < pushes.size(); i++) {
            if (pushes.get(i).getAsJsonObject().get("id").getAsString().equals(r.param("id"))) {
                JsonElement removed = pushes.remove(i);
                removed.getAsJsonObject().addProperty("result", "ok"); // the app reads {"result":"ok"} as cancelled
                return Response.ok(removed);
            }
        }
        throw Response.halt(404, "not_found", "no push " + r.param("id"));
    }

    /** {"league": {"list": [...]}, "team": {"list": [...]}} from the seed's favorite lists. */
    synchronized JsonObject favorite() {
        JsonObject fav = data.has("favorite") ? data.getAsJsonObject("favorite") : new JsonObject();
        JsonObject o = new JsonObject();
        for (String kind : new String[] {"league", "team"}) {
            JsonObject wrap = new JsonObject();
            wrap.add("list", fav.has(kind) ? fav.get(kind) : new JsonArray());
            o.add(kind, wrap);
        }
        return o;
    }

    /**
     * The entries of key whose field equals gameType; asVod gives each as {leagueId, name}, the
     * form of the VOD league list.
     */
    synchronized JsonArray byGameType(String key, String field, String gameType, boolean asVod) {
        JsonArray out = new JsonArray();
        for (JsonElement el : array(key)) {
            JsonObject o = el.getAsJsonObject();
            if (gameType != null && o.has(field) && gameType.equals(o.get(field).getAsString())) {
                if (asVod) {
                    JsonObject v = new JsonObject();
                    v.add("leagueId", o.get("id"));
                    v.add("name", o.get("name"));
                    out.add(v);
                } else {
                    out.add(o);
                }
            }
        }
        return out;
    }
}
