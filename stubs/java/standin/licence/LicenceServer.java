// Stand-in for the player library's licensing server (not served here): it always refuses; no key is ever granted.
package standin.licence;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers the player's license check (a JSON body with domain, key and version) with a refusal:
 * {"status":"denied","message":...}. Every request it has seen is kept, so a run or a test can tell
 * that the check reached it.
 */
public final class LicenceServer {
    public static final String MESSAGE = "License refused by the licence-server stand-in";

    private static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    private LicenceServer() {
    }

    /** The refusal for a license check with the given request body. */
    public static JsonObject refuse(String requestBody) {
        REQUESTS.add(requestBody == null ? "" : requestBody);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "denied");
        answer.addProperty("message", MESSAGE + keyPart(requestBody));
        return answer;
    }

    /** The impression report is taken and nothing is granted by it. */
    public static JsonObject impression(String requestBody) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ignored");
        return answer;
    }

    /** The license checks received so far (request bodies, oldest first). */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    public static void clear() {
        REQUESTS.clear();
    }

    private static String keyPart(String body) {
        try {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            return o.has("key") ? " (key " + o.get("key").getAsString() + ")" : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
