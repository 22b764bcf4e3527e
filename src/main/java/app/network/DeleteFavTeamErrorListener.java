/*
 * Turns a failed request from SetFavTeamActivity into one user message. A 401 reported in the JSON
 * body is handled first, through a session refresh or the session popup. Otherwise the HTTP status
 * chooses between the session popup, the server popup and a delay toast.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.SetFavTeamActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.debug.DebugLog;

public final class DeleteFavTeamErrorListener implements Response.ErrorListener {

    public final SetFavTeamActivity activity;
    /**
     * Given by the caller and used only as the tag of the log line.
     */
    public final String tag;

    public DeleteFavTeamErrorListener(SetFavTeamActivity setFavTeamActivity, String str) {
        this.activity = setFavTeamActivity;
        this.tag = str;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SetFavTeamActivity setFavTeamActivity = this.activity;
        StringBuilder m = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, m, ", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // A failure with no response logs null in place of the status.
        m.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null");
        m.append(", ");
        DebugLog.appendLog(m, this.tag);
        try {
            // Throws when there is no response or no parseable body; the catch then falls back to
            // plain status handling.
            SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (spotvErrorResponse.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");
                // A refreshable 401 revalidates the session; otherwise the user sees the session
                // popup.
                if (spotvErrorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(setFavTeamActivity);
                } else {
                    setFavTeamActivity.openSessionErrorPopup();
                }
                // Returning here keeps the status checks below from opening a second popup.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read again after the catch. For example, a 404 gets the delay toast, a request with no
        // response gets the server popup, and an HTTP 401 whose body was unreadable gets the
        // session popup with no refresh.
        NetworkResponse networkResponse2 = volleyError.networkResponse;
        // Status 401 opens the session popup, a missing response or 500 the server popup, anything
        // else a delay toast.
        if (networkResponse2 != null && networkResponse2.statusCode == 401) {
            setFavTeamActivity.openSessionErrorPopup();
        } else if (networkResponse2 == null || networkResponse2.statusCode == 500) {
            setFavTeamActivity.openServerErrorPopup();
        } else {
            setFavTeamActivity.openServiceDelayToast();
        }
    }
}
