/*
 * Maps a failed favourite-team request to a user-facing reaction on the activity, after logging
 * the error, its status and the fixed request path.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.SetFavTeamActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;

public final class SetFavTeamErrorListener implements Response.ErrorListener {
    public final SetFavTeamActivity activity;
    public final String requestPath;

    @Override
    public void onErrorResponse(VolleyError error) {
        ApplicationActivity activity = this.activity;
        StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, sb, ", error.statusCode ===> ");

        sb.append(error.networkResponse != null ? error.networkResponse.statusCode : "null");
        sb.append(", ");
        DebugLog.appendAndLog(sb, requestPath);

        try {
            // Decoding the body first lets a 401 in the JSON take effect regardless of the HTTP
            // status; a null networkResponse or an unreadable body lands in the catch and falls
            // through.
            SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (spotvErrorResponse.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");
                if (spotvErrorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(activity);
                } else {
                    activity.openSessionErrorPopup();
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Statuses 400 and 409 return silently. After that, 401 opens the session popup, any
        // non-null status other than 500 shows the delay toast, and a null response or 500 opens
        // the server error popup. Example: 503 shows the toast, and an error with no
        // networkResponse opens the popup.
        if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
            return;
        }
        if (error.networkResponse != null && error.networkResponse.statusCode == 409) {
            return;
        }
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            activity.openSessionErrorPopup();
        } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
            activity.openServiceDelayToast();
        } else {
            activity.openServerErrorPopup();
        }
    }

    public SetFavTeamErrorListener(SetFavTeamActivity setFavTeamActivity) {
        this.activity = setFavTeamActivity;
        this.requestPath = "/favorite/team/";
    }
}
