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
 * Terms (/terms/{id}), notice detail (/notice/detail) and event detail (/events/detail) under
 * /api/v3; BoardEndpoints lists them. Data lives in memory, seeded from browse.json next to backend.json.
 */
public final class BrowseEndpoints {
    private final JsonObject data;

    private BrowseEndpoints(JsonObject data) {
        this.data = data;
    }

    static void register(BackendServer s) {
        BrowseEndpoints e = new BrowseEndpoints(load(BackendServer.defaultDataFile().resolveSibling("browse.json")));
        s.on("GET", Endpoints.V3 + "/terms/{id}", e::terms);
        s.on("GET", Endpoints.V3 + "/notice/detail", r -> e.detail("notices", r.query("id")));
        s.on("GET", Endpoints.V3 + "/events/detail", r -> e.detail("events", r.query("id")));
    }

    public static JsonObject load(Path file) {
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

    synchronized Response detail(String key, String id) {
        for (JsonElement n : array(key)) {
            if (n.getAsJsonObject().get("id").getAsString().equals(id)) return Response.ok(n);
        }
        throw Response.halt(404, "not_found", "no " + key + " " + id);
    }
}
