/*
 * Volley error listener that only logs. It writes the error, its HTTP status, and the request path
 * it was built with, and it changes nothing on screen.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.billing.Logger;

public final class ErrorLogListener implements Response.ErrorListener {

    public final String path;

    public ErrorLogListener(String str) {
        this.path = str;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
        sb.append(volleyError).append(", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // networkResponse is null when no HTTP reply arrived, for example on a timeout, so the
        // literal null is logged in place of a status code.
        Logger.e(sb.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null")
                .append(", ").append(this.path).toString());
    }
}
