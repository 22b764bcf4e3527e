package network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET of an ad tracking URL (impression, click, error), sent as given, without app headers.
 */
public class DaRequest extends StringRequest {
    public DaRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }
}
