/*
 * Error listener for NoticeBoardDetailActivity's requests. It builds one log line from the error,
 * its HTTP status (or "null" when no response arrived) and the label given at construction, then
 * has the activity show exactly one message. The error body is never parsed; the status code alone
 * decides, and a 400 falls through to the delay toast.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kr.co.lanvetec.app.NoticeBoardDetailActivity;
import app.debug.DebugLog;

public final class NoticeBoardDetailErrorListener implements Response.ErrorListener {

    public final NoticeBoardDetailActivity activity;
    /**
     * Caller-supplied tag appended to the log line, which tells which request failed.
     */
    public final String label;

    public NoticeBoardDetailErrorListener(NoticeBoardDetailActivity activity, String str) {
        this.activity = activity;
        this.label = str;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        NoticeBoardDetailActivity activity2 = this.activity;
        StringBuilder m = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, m, ", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        m.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null");
        m.append(", ");
        DebugLog.appendLog(m, label);
        NetworkResponse networkResponse2 = volleyError.networkResponse;
        // 401 means the session is invalid; a missing response counts as a server error like 500,
        // and every other status only shows a delay toast.
        if (networkResponse2 != null && networkResponse2.statusCode == 401) {
            activity2.openSessionErrorPopup();
        } else if (networkResponse2 == null || networkResponse2.statusCode == 500) {
            activity2.openServerErrorPopup();
        } else {
            activity2.openServiceDelayToast();
        }
    }
}
