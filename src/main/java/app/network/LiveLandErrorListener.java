/*
 * Handles a failed Volley request from LiveLandDetailActivity: it logs the error with its status
 * and path, then picks the activity's error UI. A 401 carried in the SpotvErrorResponse body takes
 * precedence and leads either to a session refresh or to the session popup, depending on
 * try_refresh.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.LiveLandDetailActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.debug.DebugLog;

public final class LiveLandErrorListener implements Response.ErrorListener {
    public final LiveLandDetailActivity activity;
    public final String path;

    public LiveLandErrorListener(LiveLandDetailActivity liveLandDetailActivity, String str) {
        this.activity = liveLandDetailActivity;
        this.path = str;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LiveLandDetailActivity liveLandDetailActivity = this.activity;
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse response = error.networkResponse;
        DebugLog.appendAndLog(builder.append(response != null ? (Object) Integer.valueOf(response.statusCode) : "null")
                .append(", "), this.path);
        // Any exception here, such as from a null networkResponse or from a body that is not this
        // JSON, is printed and swallowed, so the HTTP status checks below still run.
        try {
            SpotvErrorResponse response2 = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (response2.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");
                if (response2.isTry_refresh()) {
                    AppUtils.sessionValidate(liveLandDetailActivity);
                    return;
                } else {
                    liveLandDetailActivity.openSessionErrorPopup();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkResponse response3 = error.networkResponse;
        // The HTTP codes 401, 403 and 404 all open the session error popup.
        if (response3 != null) {
            int i = response3.statusCode;
            if (i == 401) {
                liveLandDetailActivity.openSessionErrorPopup();
                return;
            }
            if (i == 403) {
                liveLandDetailActivity.openSessionErrorPopup();
                return;
            } else if (i == 404) {
                liveLandDetailActivity.openSessionErrorPopup();
                return;
            }
        }
        // Any other code except 500 shows the service delay toast. A 500, or no response at all,
        // shows the server error popup.
        if (response3 != null && response3.statusCode != 500) {
            liveLandDetailActivity.openServiceDelayToast();
        } else {
            liveLandDetailActivity.openServerErrorPopup();
        }
    }
}
