/*
 * Handles a failed event-detail request. It logs the error, the HTTP status (or "null" when no
 * response arrived) and the request path, then chooses a user message from the status. A 401 opens
 * the session error popup, any other status except 500 shows the service delay toast, and a 500 or
 * a missing response opens the server error popup.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.EventDetailActivity;

import app.debug.DebugLog;

public final class EventDetailErrorListener implements Response.ErrorListener {
    public final EventDetailActivity activity;
    public final String path;

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Remains the string "null" when the error carries no network response.
        Object status = "null";
        StringBuilder builder = (new StringBuilder()).append("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        if (error.networkResponse != null) {
            int statusCode = error.networkResponse.statusCode;
            status = statusCode;
        }

        DebugLog.appendAndLog(builder.append(status).append(", "), this.path);
        ApplicationActivity currentActivity = this.activity;
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.statusCode == 401) {
            currentActivity.openSessionErrorPopup();
        } else if (networkResponse != null && networkResponse.statusCode != 500) {
            currentActivity.openServiceDelayToast();
        } else {
            currentActivity.openServerErrorPopup();
        }

    }

    public EventDetailErrorListener(EventDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
