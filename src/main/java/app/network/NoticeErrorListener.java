/*
 * Handles failed notice-screen requests. It logs the error, the HTTP status or "null", and the
 * path, then closes the screen through a server error popup unless the path is a popup request.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kr.co.lanvetec.app.NoticeActivity;

import app.debug.DebugLog;
import app.billing.Logger;

public final class NoticeErrorListener implements Response.ErrorListener {
    public final NoticeActivity activity;
    public final String path;

    public NoticeErrorListener(NoticeActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        StringBuilder message = builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null").append(", ");
        String path = this.path;
        Logger.e(message.append(path).toString());
        // Popup requests fail silently; other failures close the screen
        if (!path.startsWith("/popup/")) {
            // Example: a timeout on /notice/list has no response, logs "null" and still opens the
            // finish popup; the same failure on /popup/main is only logged.
            this.activity.openServerErrorFinishPopup();
        }
    }
}
