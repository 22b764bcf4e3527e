// Stand-in for the app's backend (not served here): the player screen's endpoints (stream details, chat info, lower-panel lists, programme, view log, HLS master playlists), answered from stubs/data/player.json kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Under /api/v3: /vod/{id}, /live/di/con/sec/app/{id}, /channel/di/con/sec/app/{id} (stream
 * details; "{base}" in a URL becomes this server's address), /player/livenow (chat info: ChatEndpoints),
 * /vod/popular and /vod/game/relation ({count, list}, paged by pageNo/pageItem),
 * /program/{date}/{channelId}, and POST /view (view log, recorded). /hls/{name} serves a
 * master playlist with four renditions for the quality menu.
 */
final class PlayerEndpoints {
    private final BackendServer server;
    private final JsonObject data;
    private final List<String> viewLogs = new ArrayList<>();

    private PlayerEndpoints(BackendServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    static void register(BackendServer s) {
        PlayerEndpoints e = new PlayerEndpoints(s, BrowseEndpoints.load(BackendServer.defaultDataFile().resolveSibling("player.json")));
        String v3 = Endpoints.V3;
        s.on("GET", v3 + "/vod/popular", r -> e.page(r, null, null));
        s.on("POST", v3 + "/vod/popular", r -> e.page(r, null, null));
        s.on("GET", v3 + "/vod/game/relation", r -> e.page(r, r.query("leagueId"), r.query("gameId")));
        s.on("POST", v3 + "/vod/game/relation", r -> e.page(r, r.query("leagueId"), r.query("gameId")));
        s.on("GET", v3 + "/vod/{id}", r -> e.detail("vods", r.param("id")));
        s.on("GET", v3 + "/live/di/con/sec/app/{id}", r -> e.detail("lives", r.param("id")));
        s.on("GET", v3 + "/channel/di/con/sec/app/{id}", r -> e.detail("channels", r.param("id")));
        s.on("GET", v3 + "/player/livenow", r -> Response.ok(e.array("livenow")));
        s.on("GET", v3 + "/program/{date}/{channelId}", e::programs);
        s.on("POST", v3 + "/view", e::view);
        s.on("GET", "/hls/{name}", e::master);
        // The player's display-ad banner (/advertising?t=da&dt=vb), answered by Endpoints' /advertising.
        if (e.data.has("displayAd")) s.state().putAdvertising("vb", e.object("displayAd"));
        // Bypass (web) mode: the live stream's web page, opened in the player's web view.
        s.on("GET", v3 + "/play/live/{id}", r -> new Response(200, "<html><body>live " + r.param("id") + "</body></html>", "text/html; charset=utf-8"));
    }

    synchronized JsonArray array(String key) {
        JsonElement a = data.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    synchronized JsonObject object(String key) {
        JsonElement o = data.get(key);
        return o != null && o.isJsonObject() ? o.getAsJsonObject() : new JsonObject();
    }

    /** One stream's details with "{base}" in its URLs replaced by this server's address. */
    Response detail(String key, String id) {
        JsonElement d = object(key).get(id);
        if (d == null) throw Response.halt(404, "not_found", "no " + key + " " + id);
        return new Response(200, d.toString().replace("{base}", server.baseUrl()), "application/json; charset=utf-8");
    }

    /** The VOD list filtered by leagueId or gameId (either may be absent), paged. */
    Response page(Request r, String leagueId, String gameId) {
        int pageItem = Math.max(1, Endpoints.toInt(r.query("pageItem") == null ? "5" : r.query("pageItem")));
        int pageNo = Math.max(1, Endpoints.toInt(r.query("pageNo") == null ? "1" : r.query("pageNo")));
        JsonArray all = new JsonArray();
        for (JsonElement v : array("vodList")) {
            JsonObject o = v.getAsJsonObject();
            if (leagueId != null && !leagueId.equals(o.get("leagueId").getAsString())) continue;
            if (gameId != null && !gameId.equals(o.get("gameId").getAsString())) continue;
            all.add(o);
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageItem; i < Math.min(all.size(), pageNo * pageItem); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.add("list", list);
        return Response.ok(o);
    }

    Response programs(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement p : array("programs")) {
            JsonObject o = p.getAsJsonObject().deepCopy();
            if (!r.param("channelId").equals(o.get("channelId").getAsString())) continue;
            o.addProperty("date", r.param("date"));
            // the app reads the times as "yyyy-MM-dd HH:mm" on the asked day
            for (String k : new String[] {"startTime", "endTime"}) o.addProperty(k, r.param("date") + " " + o.get(k).getAsString());
            list.add(o);
        }
        return Response.ok(list);
    }

    synchronized Response view(Request r) {
        viewLogs.add(r.json().toString());
        return Response.resultOk();
    }

    synchronized List<String> viewLogs() {
        return new ArrayList<>(viewLogs);
    }

    /** An HLS master playlist with 1080p, 720p, 540p and 360p variants. */
    Response master(Request r) {
        String name = r.param("name");
        if (!name.endsWith(".m3u8")) throw Response.halt(404, "not_found", "only .m3u8 here");
        String base = name.substring(0, name.length() - 5);
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        int[][] variants = {{1080, 1920, 6000000}, {720, 1280, 3000000}, {540, 960, 1500000}, {360, 640, 800000}};
        for (int[] v : variants) {
            m.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(v[2]).append(",RESOLUTION=").append(v[1]).append('x').append(v[0]).append('\n');
            m.append(base).append('_').append(v[0]).append(".m3u8\n");
        }
        return new Response(200, m.toString(), "application/vnd.apple.mpegurl");
    }
}
