// Stand-in for the app's backend (not served here): the leagues one may pick as favourites, from stubs/data/fav.json.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** GET /api/v3/favorite/list/league: the leagues the favourite-league screen offers. */
final class FavEndpoints {
    static void register(BackendServer s) {
        JsonObject data = BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("fav.json"));
        JsonArray leagues = data.has("favLeagues") ? data.getAsJsonArray("favLeagues") : new JsonArray();
        s.on("GET", Endpoints.V3 + "/favorite/list/league", r -> Response.ok(leagues));
    }
}
