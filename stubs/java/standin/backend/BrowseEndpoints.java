// Stand-in for the app's backend (not served here): the main screen and support board endpoints, answered from stubs/data/browse.json kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Terms (/terms/{id}), notice board (/notice/list, /notice/detail) and events (/events,
 * /events/detail) under /api/v3. Data lives in memory, seeded from browse.json next to backend.json.
 */
final class BrowseEndpoints {
    private final JsonObject data;

    private BrowseEndpoints(JsonObject data) {
        this.data = data;
    }

    static void register(BackendServer s) {
        BrowseEndpoints e = new BrowseEndpoints(load(BackendServer.defaultDataFile().resolveSibling("browse.json")));
        s.on("GET", Endpoints.V3 + "/terms/{id}", e::terms);
        s.on("GET", Endpoints.V3 + "/notice/list", e::noticeList);
        s.on("GET", Endpoints.V3 + "/notice/detail", r -> e.detail("notices", r.query("id")));
        s.on("GET", Endpoints.V3 + "/events", r -> Response.ok(e.array("events")));
        s.on("GET", Endpoints.V3 + "/events/detail", r -> e.detail("events", r.query("id")));
    }

    static JsonObject load(Path file) {
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException | RuntimeException ex) {
            return new JsonObject();
        }
    }

    synchronized JsonArray array(String key) {
        JsonElement a = data.get(key);
        return a != null && a.isJsonArray() ? a.getAsJsonArray() : new JsonArray();
    }

    synchronized Response terms(Request r) {
        JsonObject terms = data.has("terms") ? data.getAsJsonObject("terms") : new JsonObject();
        JsonElement t = terms.get(r.param("id"));
        if (t == null) throw Response.halt(404, "not_found", "no terms " + r.param("id"));
        return Response.ok(t);
    }

    /** categoryId 0 lists every notice; pageNo (from 1) and pageItem page the list. */
    synchronized Response noticeList(Request r) {
        String category = r.query("categoryId");
        int pageItem = Math.max(1, Endpoints.toInt(r.query("pageItem") == null ? "20" : r.query("pageItem")));
        int pageNo = Math.max(1, Endpoints.toInt(r.query("pageNo") == null ? "1" : r.query("pageNo")));
        JsonArray all = new JsonArray();
        for (JsonElement n : array("notices")) {
            String c = n.getAsJsonObject().get("categoryId").getAsString();
            if (category == null || category.equals("0") || category.equals(c)) all.add(n);
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageItem; i < Math.min(all.size(), pageNo * pageItem); i++) page.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", all.size());
        o.add("list", page);
        return Response.ok(o);
    }

    synchronized Response detail(String key, String id) {
        for (JsonElement n : array(key)) {
            if (n.getAsJsonObject().get("id").getAsString().equals(id)) return Response.ok(n);
        }
        throw Response.halt(404, "not_found", "no " + key + " " + id);
    }
}
