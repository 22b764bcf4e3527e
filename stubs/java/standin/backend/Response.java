// Stand-in for the app's backend (not served here): what a handler answers (status, body, content type).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Response {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public static final String JSON = "application/json; charset=utf-8";

    public final int status;
    public final byte[] body;
    public final String contentType;

    public Response(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body == null ? new byte[0] : body;
        this.contentType = contentType;
    }

    public Response(int status, String body, String contentType) {
        this(status, body == null ? null : body.getBytes(StandardCharsets.UTF_8), contentType);
    }

    public String bodyText() { return new String(body, StandardCharsets.UTF_8); }

    /** Any object or JsonElement, written with Gson. */
    public static Response json(int status, Object value) {
        String s = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
        return new Response(status, s, JSON);
    }

    public static Response ok(Object value) { return json(200, value); }

    /** {"result":"ok"}, the success shape the app checks on writes. */
    public static Response resultOk() {
        JsonObject o = new JsonObject();
        o.addProperty("result", "ok");
        return ok(o);
    }

    /** The app's error body: error, error_description, error_hint, status_code, try_refresh. */
    public static Response error(int status, String error, String description, boolean tryRefresh) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        o.addProperty("error_hint", description);
        o.addProperty("status_code", status);
        o.addProperty("try_refresh", tryRefresh);
        return json(status, o);
    }

    public static Response error(int status, String error, String description) {
        return error(status, error, description, false);
    }

    /** Thrown by a handler to answer at once, e.g. {@code throw Response.halt(401, "invalid_token", "...")}. */
    public static Halt halt(int status, String error, String description) {
        return new Halt(error(status, error, description));
    }

    public static final class Halt extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final Response response;

        public Halt(Response response) {
            super(response.status + " " + response.bodyText(), null, false, false);
            this.response = response;
        }
    }
}
