/*
 * Handles any failed terms request. It logs the error, its HTTP status or "null" when no response
 * came back, and the path, then shows the service delay toast.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kr.co.lanvetec.app.TermsActivity;

import app.debug.DebugLog;

public final class TermsErrorListener implements Response.ErrorListener {
    public final TermsActivity activity;
    public final String path;

    public TermsErrorListener(TermsActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null").append(", "), this.path);
        // There is no status or path check here, so a 401 or a 500 also ends in the toast.
        this.activity.openServiceDelayToast();
    }
}
