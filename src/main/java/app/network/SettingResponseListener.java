/*
 * Volley error handler for the settings screen whose behaviour is chosen by the mode given at
 * construction. Mode 0 first checks the JSON error body for a 401 and either revalidates the
 * session or shows a session popup; otherwise push-config requests and 404s reapply push settings
 * and other failures get status-based feedback. Any other mode skips the body check, ignores
 * user-status requests and, for push-config requests, restores the saved push configuration.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.SettingActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;

public final class SettingResponseListener implements Response.ErrorListener {

    public final SettingActivity activity;
    public final String path;
    /**
     * 0 selects the first branch of onErrorResponse; every other value selects the default branch.
     */
    public final int mode;

    public SettingResponseListener(SettingActivity activity, String path, int mode) {
        this.activity = activity;
        this.path = path;
        this.mode = mode;
    }

    @Override public void onErrorResponse(VolleyError error) {
        int mode = this.mode;
        String path = this.path;
        SettingActivity activity = this.activity;

        switch (mode) {
            case 0: {
                String s = "null";

                StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(error, builder, ", error.statusCode ===> ");
                DebugLog.appendAllAndLog(builder,
                    error.networkResponse != null ? (Object)error.networkResponse.statusCode : s, ", ", path);

                try {
                    SpotvErrorResponse errorResponse = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);

                    // A body-level 401 ends handling here: a refresh-allowed response triggers
                    // session validation, otherwise the session popup opens; the status-based
                    // checks below are skipped.
                    if (errorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");

                        if (errorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(activity);
                        } else {
                            activity.openSessionErrorPopup();
                        }

                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The path test comes before any null check because it needs no response, so a
                // push-config failure reapplies settings even when the network response is
                // missing.
                try {
                    // Push-config requests and 404 responses just reapply the push settings
                    if (path.startsWith("/account/config-push") || (error.networkResponse != null && error.networkResponse.statusCode == 404)) {
                        activity.applyPushSettings();
                    } else if (error.networkResponse == null) {
                        // This null check has to precede the status reads below; a missing
                        // response maps to the server error popup.
                        activity.openServerErrorPopup();
                    } else if (error.networkResponse.statusCode == 401) {
                        activity.openSessionErrorPopup();
                    } else if (error.networkResponse.statusCode == 500) {
                        activity.openServerErrorPopup();
                    } else {
                        activity.openServiceDelayToast();
                    }
                } catch (Exception e) {
                    // Failures inside the activity calls are logged by message only and go no
                    // further.
                    Logger.logError(e.getMessage());
                }
                return;
            }
            default: {
                String s = "null";

                StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(error, builder, ", error.statusCode ===> ");
                Logger.logError(builder
                    .append(error.networkResponse != null ? (Object)error.networkResponse.statusCode : s)
                    .append(", ").append(path).toString());

                // Errors for user-status requests are logged but produce no UI.
                if (!path.startsWith("/identity/user/status")) {
                    if (!path.startsWith("/account/config-push")) {
                        // Example: 401 opens the session popup, 403 the delay toast, 500 or no
                        // response the server error popup.
                        if ( error.networkResponse != null && error.networkResponse.statusCode == 401 ) {
                            activity.openSessionErrorPopup();
                        } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
                            activity.openServiceDelayToast();
                        } else {
                            activity.openServerErrorPopup();
                        }
                    } else {
                        // Restore the saved push settings after a failed update
                        activity.pushConfig = activity.savedPushConfig.clone();
                        activity.applyPushSettings();
                    }
                }
            }
        }
    }
}
