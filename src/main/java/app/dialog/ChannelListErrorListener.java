/*
 * Handles a failed channel-list request: it stops the pull-to-refresh spinner, logs the error with
 * its HTTP status, and picks a popup or toast on the fragment's main activity by status.
 */
package app.dialog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.debug.DebugLog;

public final class ChannelListErrorListener implements Response.ErrorListener {
    public final ChannelFragment fragment;
    public final String path;

    public ChannelListErrorListener(ChannelFragment channelFragment) {
        this.fragment = channelFragment;
        // The path is fixed here and only serves as the log tag for this request.
        this.path = "/channel";
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        ChannelFragment channelFragment = this.fragment;
        // The spinner is stopped before anything else so the refresh indicator does not stay on
        // after a failure.
        channelFragment.refreshLayout.setRefreshing(false);
        StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, sb, ", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        Object statusCode;
        // Volley leaves networkResponse null when no HTTP response arrived, so the log shows the
        // text "null" instead of a code.
        if (networkResponse == null) {
            statusCode = "null";
        } else {
            statusCode = Integer.valueOf(networkResponse.statusCode);
        }
        DebugLog.appendAndLog(sb.append(statusCode).append(", "), this.path);
        NetworkResponse networkResponse2 = volleyError.networkResponse;
        // Statuses 401, 403 and 404 are all treated as a session problem.
        if (networkResponse2 != null && (networkResponse2.statusCode == 401 || networkResponse2.statusCode == 403 || networkResponse2.statusCode == 404)) {
            channelFragment.mainActivity.openSessionErrorPopup();
        } else if (networkResponse2 == null || networkResponse2.statusCode == 500) {
            channelFragment.mainActivity.openServerErrorPopup();
        } else {
            channelFragment.mainActivity.openServiceDelayToast();
        }
    }
}
