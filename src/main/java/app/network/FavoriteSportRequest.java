package app.network;

import com.android.volley.Response;

import common.MainApiRequest;

/**
 * GET on the main API (here /appconf/favorite_sport) with the app's headers.
 */
public class FavoriteSportRequest extends MainApiRequest {
    public FavoriteSportRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
