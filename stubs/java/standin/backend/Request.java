// Stand-in for the app's backend (not served here): one received HTTP request, as a handler sees it.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Method, path, path params ({name} segments), query params, headers (any case) and body. */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> pathParams;
    public final Map<String, String> query;
    public final Map<String, List<String>> headers;
    public final String body;

    public Request(String method, String path, Map<String, String> pathParams, Map<String, String> query,
                   Map<String, List<String>> headers, String body) {
        this.method = method;
        this.path = path;
        this.pathParams = Collections.unmodifiableMap(pathParams);
        this.query = Collections.unmodifiableMap(query);
        TreeMap<String, List<String>> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (headers != null) {
            headers.forEach((k, v) -> { if (k != null) h.put(k, v); });
        }
        this.headers = Collections.unmodifiableMap(h);
        this.body = body == null ? "" : body;
    }

    public String param(String name) { return pathParams.get(name); }

    public String query(String name) { return query.get(name); }

    public String header(String name) {
        List<String> v = headers.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The token of "Authorization: Bearer TOKEN" (or a bare value); null when absent or empty. */
    public String bearerToken() {
        String h = header("Authorization");
        if (h == null) return null;
        h = h.trim();
        if (h.regionMatches(true, 0, "Bearer", 0, 6)) h = h.substring(6).trim();
        return h.isEmpty() || h.equals("null") ? null : h;
    }

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The body as an application/x-www-form-urlencoded map. */
    public Map<String, String> form() { return parseForm(body); }

    /** A body field, read from JSON or from a form body, whichever the content type says. */
    public String field(String name) {
        String type = header("Content-Type");
        boolean isForm = type != null && type.toLowerCase().contains("x-www-form-urlencoded");
        if (isForm || !body.trim().startsWith("{")) return form().get(name);
        JsonElement e = json().get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException bad) {
                out.put(k, v);
            }
        }
        return out;
    }
}
