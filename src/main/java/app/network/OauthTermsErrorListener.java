/*
 * Logs a failed terms request with its HTTP status (or "null" when no response arrived) and the
 * caller's message. It then always shows the service delay toast and, unlike the other error
 * listeners here, does not treat 401 or 500 differently.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kr.co.lanvetec.app.OauthTermsActivity;

import app.debug.DebugLog;

public final class OauthTermsErrorListener implements Response.ErrorListener {
    public final OauthTermsActivity activity;
    public final String message;

    @Override
    public void onErrorResponse(VolleyError error) {
        StringBuilder builder = new StringBuilder();
        DebugLog.appendError(error, builder.append("22222 = onErrorResponse = "), ", error.statusCode ===> ");
        Object status;
        if (error.networkResponse != null) {
            status = error.networkResponse.statusCode;
        } else {
            status = "null";
        }

        DebugLog.appendAndLog(builder.append(status).append(", "), this.message);
        this.activity.openServiceDelayToast();
    }

    public OauthTermsErrorListener(OauthTermsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
}
