package app.network;

import com.android.volley.Response;

import common.MainApiRequest;

/**
 * GET on the main API (here /appconf/favorite_sport) with the app's headers.
 */
public class StringServerRequest extends MainApiRequest {
    public StringServerRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
