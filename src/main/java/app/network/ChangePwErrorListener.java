/*
 * Handles a failed password-change call on ChangePwActivity. It ends the loading state, logs the
 * error with its status code and the fixed path, and then picks one reaction. First it tries to
 * read the body as a SpotvErrorResponse, where a status_code of 401 is handled by the session
 * logic and stops there. Otherwise it falls back to the HTTP status code, choosing between a
 * session popup, a server popup, a delay toast or nothing.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.ChangePwActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class ChangePwErrorListener implements Response.ErrorListener {
    public final ChangePwActivity activity;
    public final String path;

    public ChangePwErrorListener(ChangePwActivity changePwActivity) {
        this.activity = changePwActivity;
        // Used only in the log line to tell which call failed.
        this.path = "/identity/account/password";
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ChangePwActivity changePwActivity = this.activity;
        // Runs before anything that can throw, so the loading state is cleared even when the rest
        // fails.
        changePwActivity.stopLoading();
        try {
            StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
            sb.append(volleyError.toString());
            sb.append(", error.statusCode ===> ");
            NetworkResponse networkResponse = volleyError.networkResponse;
            // A null networkResponse means no HTTP reply reached the app (for example a timeout),
            // so the log shows "null".
            sb.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null");
            sb.append(", ");
            sb.append(this.path);
            Logger.logError(sb.toString());
            try {
                // Throws when networkResponse is null or the body is not valid JSON for this type,
                // and the catch then falls through to the status-code checks below.
                SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                if (spotvErrorResponse.getStatus_code() == 401) {
                    Logger.logError("22222 = homeFragment_sessionValidate_401");
                    // try_refresh true hands off to AppUtils.sessionValidate to renew the session;
                    // false ends the session with a popup.
                    if (spotvErrorResponse.isTry_refresh()) {
                        AppUtils.sessionValidate(changePwActivity);
                    } else {
                        changePwActivity.openSessionErrorPopup();
                    }
                    // Returning here skips the status-code handling, so a 401 body never produces
                    // a second popup.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            NetworkResponse networkResponse2 = volleyError.networkResponse;
            // A 400 reply produces no popup or toast here. Example: a 403 reply whose body lacks
            // status_code 401 reaches the toast branch.
            if (networkResponse2 == null || networkResponse2.statusCode != 400) {
                if (networkResponse2 != null && networkResponse2.statusCode == 401) {
                    changePwActivity.openSessionErrorPopup();
                } else if (networkResponse2 == null || networkResponse2.statusCode == 500) {
                    changePwActivity.openServerErrorPopup();
                } else {
                    changePwActivity.openServiceDelayToast();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
