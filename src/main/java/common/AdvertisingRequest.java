package common;

import com.android.volley.Response;

/**
 * GET of a display ad (/advertising?...), with the same headers as the other main API calls.
 */
public class AdvertisingRequest extends MainApiRequest {
    public AdvertisingRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
