/*
 * Handles responses to popup requests. For a /popup/ path with a non-empty body it parses the body
 * as a JSON array; a body that is not an array throws ClassCastException out of onResponse.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

public final class PopupListener implements Response.Listener {
    public final String path;

    public PopupListener(String path) {
        this.path = path;
    }

    @Override
    public void onResponse(Object obj) {
        onResponse((String) obj);
    }

    public void onResponse(String response) {
        JsonParser parser = ResponseHelpers.logAndCreateParser("11111 = onResponse = ", response);
        if (this.path.startsWith("/popup/") && response != null && response.length() > 0) {
            ((JsonArray) parser.parse(response)).size();
        }
    }
}
