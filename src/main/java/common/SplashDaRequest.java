package common;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET of a tracking URL of the splash or of a display ad (impression or error); the URL is used as
 * given and no headers are sent.
 */
public class SplashDaRequest extends StringRequest {
    public SplashDaRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }
}
