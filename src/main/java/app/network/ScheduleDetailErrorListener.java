/*
 * Volley error handler for the schedule detail screen that stops loading, logs the failure with
 * its status and request path, then picks a UI reaction. A 401 inside the JSON error body takes
 * priority and ends handling; otherwise the HTTP status chooses between session, delay and
 * server-error feedback.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;

public final class ScheduleDetailErrorListener implements Response.ErrorListener {

    public final ScheduleDetailActivity activity;

    public final String path;

    public ScheduleDetailErrorListener(ScheduleDetailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override public void onErrorResponse(VolleyError error) {
        // Runs first so the loading state clears on every branch, including the early return
        // below.
        this.activity.stopLoading();

        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        DebugLog.appendAndLog(builder
            .append(error.networkResponse != null ? (Object)error.networkResponse.statusCode : "null")
            .append(", "), this.path);

        // With no network response or an unparsable body, the exception is printed and handling
        // falls through to the HTTP status checks.
        try {
            SpotvErrorResponse errorResponse = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);

            if (errorResponse.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");

                if (errorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(this.activity);
                } else {
                    this.activity.openSessionErrorPopup();
                }

                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only reached without a body-level 401; for example HTTP 404 gives the delay toast, while
        // HTTP 500 or no response at all gives the server error popup.
        if ( error.networkResponse != null && error.networkResponse.statusCode == 401 ) {
            this.activity.openSessionErrorPopup();
        } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
            this.activity.openServiceDelayToast();
        } else {
            this.activity.openServerErrorPopup();
        }
    }
}
