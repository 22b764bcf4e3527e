package network;

import com.android.volley.Response;

import common.MainApiRequest;

/**
 * GET on the main API with the app's headers (id token, app version, OS version).
 */
public final class JsonGetRequest extends MainApiRequest {
    public JsonGetRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
