/*
 * A Volley error listener for the favourite-team screen. It first logs the error and HTTP status,
 * then tries to read the error body with Gson. A parsed 401 body either refreshes the session
 * through AppUtils.sessionValidate or opens the session-error popup, depending on try_refresh. If
 * parsing fails or the body's status is not 401, it falls back to the HTTP status: 401 opens the
 * session popup, 500 or no response opens the server-error popup, and any other status shows a
 * service-delay toast.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import kr.co.lanvetec.app.SetFavTeamActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class FavTeamErrorListener implements Response.ErrorListener {

    public final SetFavTeamActivity activity;
    public final String requestPath;

    public FavTeamErrorListener(SetFavTeamActivity setFavTeamActivity, String str) {
        this.activity = setFavTeamActivity;
        this.requestPath = str;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SetFavTeamActivity setFavTeamActivity = this.activity;
        StringBuilder stringBuilder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, stringBuilder, ", error.statusCode ===> ");
        // The status is logged as the text null when no network response exists.
        Object valueOf = volleyError.networkResponse != null ? Integer.valueOf(volleyError.networkResponse.statusCode) : "null";
        DebugLog.logAppend(stringBuilder.append(valueOf).append(", "), this.requestPath);
        try {
            // If networkResponse is null, this line throws and the catch below swallows it, so
            // control falls through to the status-based branch.
            SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (spotvErrorResponse.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");
                if (spotvErrorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(setFavTeamActivity);
                } else {
                    setFavTeamActivity.openSessionErrorPopup();
                }
                // Returning here keeps the fallback below from opening a second popup for the same
                // 401.
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (volleyError.networkResponse == null || volleyError.networkResponse.statusCode != 401) {
            if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode != 500) {
                setFavTeamActivity.openServiceDelayToast();
                return;
            }
            setFavTeamActivity.openServerErrorPopup();
            return;
        }
        setFavTeamActivity.openSessionErrorPopup();
    }
}
