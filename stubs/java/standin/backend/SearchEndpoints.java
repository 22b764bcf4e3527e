// Stand-in for the app's backend (not served here): search (total, VOD, lives), the VOD chart, lives of a date and the smart-TV login, answered from stubs/data/search.json kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import standin.backend.BackendState.User;

/**
 * Under /api/v3: search, search/vod, search/lives (keyword matched, case-insensitive, against the
 * title and team/league names), lives/{date} (yyyyMMdd or yyyy-MM-dd, optionally with " HH:mm", matched to the date of
 * gameDesc.beginDate), vod/chart (by hitCount), stv/device/register (legacy key + deviceId) and
 * stv/devices (user_code shown on the TV; needs a login). Data is seeded from search.json.
 */
final class SearchEndpoints {
    private final JsonObject data;
    private final Endpoints endpoints;

    private SearchEndpoints(JsonObject data, Endpoints endpoints) {
        this.data = data;
        this.endpoints = endpoints;
    }

    static void register(BackendServer s, Endpoints endpoints) {
        SearchEndpoints e = new SearchEndpoints(
                BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("search.json")), endpoints);
        s.on("GET", Endpoints.V3 + "/search", e::total);
        s.on("GET", Endpoints.V3 + "/search/vod", e::vod);
        s.on("GET", Endpoints.V3 + "/search/lives", r -> Response.ok(e.lives(r.query("keyword"))));
        s.on("GET", Endpoints.V3 + "/lives/{date}", e::livesOfDate);
        s.on("GET", Endpoints.V3 + "/vod/chart", e::chart);
        s.on("POST", Endpoints.V3 + "/stv/device/register", e::legacyRegister);
        s.on("PUT", Endpoints.V3 + "/stv/devices", e::devices);
    }

    synchronized JsonArray array(String key) {
        JsonElement a = data.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    private static boolean matches(JsonObject item, String keyword, String... fields) {
        if (keyword == null || keyword.isEmpty()) return false;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String f : fields) {
            JsonElement v = item.get(f);
            if (v != null && v.isJsonPrimitive() && v.getAsString().toLowerCase(Locale.ROOT).contains(k)) return true;
        }
        return false;
    }

    /** {count, list} of the lives whose title or game's team/league names hold the keyword. */
    synchronized JsonObject lives(String keyword) {
        JsonArray list = new JsonArray();
        for (JsonElement l : array("lives")) {
            JsonObject o = l.getAsJsonObject();
            JsonObject game = o.has("gameDesc") && o.get("gameDesc").isJsonObject() ? o.getAsJsonObject("gameDesc") : new JsonObject();
            if (matches(o, keyword, "title") || matches(game, keyword, "homeName", "awayName", "leagueName")) list.add(o);
        }
        return countList(list);
    }

    private static JsonObject countList(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.add("list", list);
        return o;
    }

    /** Matching VODs, newest first (sortType 0) or most watched first (sortType 1). */
    private JsonArray vods(String keyword, int sortType) {
        JsonArray all = new JsonArray();
        for (JsonElement v : array("vods")) {
            if (matches(v.getAsJsonObject(), keyword, "title", "homeName", "awayName", "leagueName")) all.add(v);
        }
        return sorted(all, sortType == 1 ? "hitCount" : "beginDate");
    }

    private static JsonArray sorted(JsonArray in, String key) {
        java.util.List<JsonElement> l = new java.util.ArrayList<>();
        in.forEach(l::add);
        if (key.equals("hitCount")) {
            l.sort((a, b) -> Long.compare(b.getAsJsonObject().get(key).getAsLong(), a.getAsJsonObject().get(key).getAsLong()));
        } else {
            l.sort((a, b) -> b.getAsJsonObject().get(key).getAsString().compareTo(a.getAsJsonObject().get(key).getAsString()));
        }
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    /** pageNo from 1; count is the whole match count, list only the page. */
    private static JsonObject page(JsonArray all, Request r, String pageKey, String itemKey) {
        int pageNo = Math.max(1, Endpoints.toInt(r.query(pageKey) == null ? "1" : r.query(pageKey)));
        int pageItem = Math.max(1, Endpoints.toInt(r.query(itemKey) == null ? "10" : r.query(itemKey)));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageItem; i < Math.min(all.size(), pageNo * pageItem); i++) page.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", page);
        return o;
    }

    private static int sortType(Request r) {
        return r.query("sortType") == null ? 0 : Endpoints.toInt(r.query("sortType"));
    }

    synchronized Response total(Request r) {
        String keyword = r.query("keyword");
        JsonObject o = new JsonObject();
        o.add("live", lives(keyword));
        JsonArray teams = new JsonArray();
        for (JsonElement t : array("teams")) {
            if (matches(t.getAsJsonObject(), keyword, "name", "nameShort")) teams.add(t);
        }
        o.add("team", teams);
        o.add("vod", page(vods(keyword, sortType(r)), r, "vodPageNo", "vodPageItem"));
        return Response.ok(o);
    }

    synchronized Response vod(Request r) {
        if (r.query("keyword") == null) throw Response.halt(400, "invalid_request", "keyword is required");
        return Response.ok(page(vods(r.query("keyword"), sortType(r)), r, "pageNo", "pageItem"));
    }

    synchronized Response chart(Request r) {
        return Response.ok(page(sorted(array("vods"), sortType(r) == 1 ? "beginDate" : "hitCount"), r, "pageNo", "pageItem"));
    }

    /** The lives whose game begins on the date (a bare list). */
    synchronized Response livesOfDate(Request r) {
        // The app asks for "yyyy-MM-dd HH:mm" (lives from that minute of the day) or a bare date: the day is what counts.
        String date = java.net.URLDecoder.decode(r.param("date"), java.nio.charset.StandardCharsets.UTF_8).trim().split(" ")[0].replace("-", "");
        if (!date.matches("\\d{8}")) throw Response.halt(400, "invalid_request", "bad date " + r.param("date"));
        JsonArray list = new JsonArray();
        for (JsonElement l : array("lives")) {
            JsonObject o = l.getAsJsonObject();
            JsonElement game = o.get("gameDesc");
            if (game == null || !game.isJsonObject()) continue;
            JsonElement begin = game.getAsJsonObject().get("beginDate");
            if (begin != null && !begin.isJsonNull() && begin.getAsString().replace("-", "").startsWith(date)) list.add(o);
        }
        return Response.ok(list);
    }

    /** Legacy TV login: a known key (shown on the TV) registers the device; answers {"result":"ok"}. */
    synchronized Response legacyRegister(Request r) {
        endpoints.user(r);
        JsonObject body = r.json();
        String key = body.has("key") ? body.get("key").getAsString() : "";
        String deviceId = body.has("deviceId") ? body.get("deviceId").getAsString() : "";
        if (deviceId.isEmpty() || !contains(array("legacyKeys"), key)) {
            throw Response.halt(400, "invalid_key", "unknown smart TV key");
        }
        return Response.resultOk();
    }

    /** TV login by user code: the code is used up and the TV bound to the calling user. */
    synchronized Response devices(Request r) {
        User u = endpoints.user(r);
        JsonObject body = r.json();
        String code = body.has("user_code") ? body.get("user_code").getAsString() : "";
        JsonArray codes = array("userCodes");
        // A code shown on the TV too long ago: the error the app reads as an expired code
        if (data.has("expiredUserCodes") && contains(array("expiredUserCodes"), code)) throw Response.halt(400, "resource_expired", "the user code expired");
        if (!contains(codes, code)) throw Response.halt(404, "invalid_user_code", "unknown or used user code");
        for (int i = 0; i < codes.size(); i++) {
            if (codes.get(i).getAsString().equals(code)) { codes.remove(i); break; }
        }
        JsonObject o = new JsonObject();
        o.addProperty("updated_user_code", code);
        o.addProperty("user_code", code);
        o.addProperty("user_id", u.id);
        return Response.ok(o);
    }

    private static boolean contains(JsonArray a, String s) {
        for (JsonElement e : a) if (e.getAsString().equals(s)) return true;
        return false;
    }
}
