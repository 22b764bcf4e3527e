/*
 * Volley error callback that only logs. It records the error details, the HTTP status (or null
 * when no response arrived), and the request URL given at construction.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.debug.DebugLog;

public final class VolleyErrorLogger implements Response.ErrorListener {

    public final String url;

    public VolleyErrorLogger(String url) {
        this.url = url;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.logVolleyError(error, builder, ", error.statusCode ===> ");
        // networkResponse is null for failures with no HTTP reply, such as a timeout or no
        // connection. In that case the status is logged as the text null instead of a number.
        NetworkResponse networkResponse = error.networkResponse;
        DebugLog.logBuilder(builder.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null").append(", "), url);
    }
}
