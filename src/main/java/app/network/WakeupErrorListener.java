/*
 * Handles failures of the "/activate/account" call for WakeupAccountActivity. It first tries to
 * read the error body as a SpotvErrorResponse. A 401 status inside that body either re-validates
 * the session when try_refresh is set or opens the session error popup, and handling stops there.
 * Otherwise the HTTP status decides: 401 opens the session popup, any other status except 500
 * shows a delay toast, and 500 or a missing response opens the server error popup.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.WakeupAccountActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.billing.AppUtils;
import app.billing.Logger;

public final class WakeupErrorListener implements Response.ErrorListener {
    public final String endpoint;
    public final WakeupAccountActivity activity;

    public WakeupErrorListener(WakeupAccountActivity activity) {
        this.activity = activity;
        // Fixed path used only in the log line below.
        this.endpoint = "/activate/account";
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ApplicationActivity activity = this.activity;
        try {
            Logger.logError("22222 = onErrorResponse = " + error.toString() + ", error.statusCode ===> " + (error.networkResponse != null ? error.networkResponse.statusCode : "null") + ", " + endpoint);
            try {
                // With no networkResponse this throws NullPointerException, which the inner catch
                // absorbs so the status checks below still run.
                String utf8String = new String(error.networkResponse.data, "utf-8");
                SpotvErrorResponse errorResponse = new Gson().fromJson(utf8String, SpotvErrorResponse.class);
                // The status inside the body decides here, not the HTTP status. A body reporting
                // 401 returns early even if the HTTP status differs.
                if (errorResponse.getStatus_code() == 401) {
                    Logger.logError("22222 = homeFragment_sessionValidate_401");

                    boolean isTry_refresh = errorResponse.isTry_refresh();

                    if (isTry_refresh) {
                        AppUtils.sessionValidate(activity);
                    } else {
                        activity.openSessionErrorPopup();
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached when the body could not be parsed or did not report 401. A null
            // networkResponse falls through to the server error popup.
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                activity.openSessionErrorPopup();
            } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
                activity.openServiceDelayToast();
            } else {
                activity.openServerErrorPopup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
