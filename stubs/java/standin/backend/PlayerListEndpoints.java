// Stand-in for the app's backend (not served here): the player panels' lists (live games now, a game's VODs, related and popular scenes, a programme's VODs), answered from stubs/data/playerlists.json.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Under /api/v3: player/livenow (array of live games, gameDesc inside), vod/game?gameId (that
 * game's scenes), vod/game/relation?gameId|leagueId&sortType (0 newest first by beginDate, 1 by
 * hitCount), vod/popular?period (by hitCount) and origin/{categoryId}/list; the lists are
 * {count, list} and paged by pageNo and pageItem.
 */
final class PlayerListEndpoints {
    private final JsonObject data;

    private PlayerListEndpoints(JsonObject data) {
        this.data = data;
    }

    static void register(BackendServer s) {
        PlayerListEndpoints e = new PlayerListEndpoints(
                BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("playerlists.json")));
        s.on("GET", Endpoints.V3 + "/player/livenow", r -> Response.ok(e.array("livenow")));
        s.on("GET", Endpoints.V3 + "/vod/game", r -> Response.ok(e.page(e.filter("gameId", r.query("gameId")), r)));
        s.on("GET", Endpoints.V3 + "/vod/game/relation", e::relation);
        s.on("GET", Endpoints.V3 + "/vod/popular", r -> Response.ok(e.page(e.sorted(e.array("scenes"), "hitCount"), r)));
        s.on("GET", Endpoints.V3 + "/origin/{categoryId}/list",
                r -> Response.ok(e.page(e.filter("categoryId", r.param("categoryId")), r)));
    }

    synchronized JsonArray array(String key) {
        JsonElement a = data.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    /** The scenes whose key equals value (all scenes when value is null or empty). */
    JsonArray filter(String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement el : array("scenes")) {
            JsonElement v = el.getAsJsonObject().get(key);
            if (value == null || value.isEmpty() || (v != null && v.getAsString().equals(value))) out.add(el);
        }
        return out;
    }

    /** A copy sorted by key, highest first. */
    JsonArray sorted(JsonArray in, String key) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        in.forEach(list::add);
        list.sort((a, b) -> compare(b.getAsJsonObject().get(key).getAsString(), a.getAsJsonObject().get(key).getAsString()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private Response relation(Request r) {
        String gameId = r.query("gameId");
        JsonArray scenes = gameId != null ? filter("gameId", gameId) : filter("leagueId", r.query("leagueId"));
        return Response.ok(page(sorted(scenes, "1".equals(r.query("sortType")) ? "hitCount" : "beginDate"), r));
    }

    /** {count, list}: count is the whole list, list the page asked for (pageNo from 1). */
    JsonObject page(JsonArray all, Request r) {
        int pageNo = parse(r.query("pageNo"), 1);
        int pageItem = parse(r.query("pageItem"), all.size());
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageItem; i >= 0 && i < all.size() && i < pageNo * pageItem; i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", list);
        return o;
    }

    /** Numbers by value, other text (dates) as text. */
    private static int compare(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
