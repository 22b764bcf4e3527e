// Stand-in for the app's backend (not served here): the VOD panel's main-scene lists (a game's VODs, a programme's VODs), answered from the "vodList" of stubs/data/player.json like PlayerEndpoints' lists.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Under /api/v3: vod/game?gameId (that game's scenes) and origin/{categoryId}/list (the scenes of
 * a programme category), as {count, list} paged by pageNo and pageItem. The live list, related and
 * popular scenes are PlayerEndpoints'.
 */
final class PlayerListEndpoints {
    private final JsonObject data;

    private PlayerListEndpoints(JsonObject data) {
        this.data = data;
    }

    static void register(BackendServer s) {
        PlayerListEndpoints e = new PlayerListEndpoints(
                BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("player.json")));
        s.on("GET", Endpoints.V3 + "/vod/game", r -> Response.ok(e.page(e.filter("gameId", r.query("gameId")), r)));
        s.on("GET", Endpoints.V3 + "/origin/{categoryId}/list",
                r -> Response.ok(e.page(e.filter("categoryId", r.param("categoryId")), r)));
    }

    synchronized JsonArray array(String key) {
        JsonElement a = data.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    /** The scenes whose key equals value. */
    JsonArray filter(String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement el : array("vodList")) {
            JsonElement v = el.getAsJsonObject().get(key);
            if (value != null && v != null && v.getAsString().equals(value)) out.add(el);
        }
        return out;
    }

    /** {count, list}: count is the whole list, list the page asked for (pageNo from 1). */
    JsonObject page(JsonArray all, Request r) {
        int pageNo = Math.max(1, parse(r.query("pageNo"), 1));
        int pageItem = Math.max(1, parse(r.query("pageItem"), Math.max(1, all.size())));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageItem; i < all.size() && i < pageNo * pageItem; i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", list);
        return o;
    }

    private static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
