/*
 * Handles a failed request from the favourite-league screen by logging the error, status code and
 * path and then choosing what the user sees. The status code inside the error body is checked
 * first. If that gives no answer, the HTTP status decides between a session popup, a toast and a
 * server error popup.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.SetFavLeagueActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class DeleteFavLeagueErrorListener implements Response.ErrorListener {
    public final SetFavLeagueActivity activity;
    public final String path;

    public DeleteFavLeagueErrorListener(SetFavLeagueActivity setFavLeagueActivity, String str) {
        this.activity = setFavLeagueActivity;
        this.path = str;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        ApplicationActivity applicationActivity = this.activity;
        StringBuilder m = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, m, ", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        m.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null");
        DebugLog.appendAndLog(m.append(", "), this.path);
        try {
            // The body is decoded as UTF-8 JSON. A null networkResponse or an unparsable body
            // throws here, is printed, and falls through to the status checks below.
            SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            // Only a body code of 401 returns early: try_refresh selects a session refresh, and
            // otherwise the session error popup opens.
            if (spotvErrorResponse.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");
                if (spotvErrorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(applicationActivity);
                    return;
                } else {
                    applicationActivity.openSessionErrorPopup();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkResponse networkResponse2 = volleyError.networkResponse;
        // For example, HTTP 404 gives the delay toast, while HTTP 500 or no response at all gives
        // the server error popup.
        if (networkResponse2 != null && networkResponse2.statusCode == 401) {
            applicationActivity.openSessionErrorPopup();
        } else if (networkResponse2 != null && networkResponse2.statusCode != 500) {
            applicationActivity.openServiceDelayToast();
        } else {
            applicationActivity.openServerErrorPopup();
        }
    }
}
