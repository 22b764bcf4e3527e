/*
 * Handles a failed phone-change request by logging the failure with its HTTP status and request
 * tag, then picking a reaction. A 401 code inside the JSON error body takes precedence and leads
 * either to a session refresh or to a session-error popup. Otherwise the HTTP status alone chooses
 * between doing nothing, a session popup, a server-error popup or a toast.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class ChangePhoneErrorListener implements Response.ErrorListener {
    public final ChangePhoneActivity activity;
    public final String requestTag;

    public ChangePhoneErrorListener(ChangePhoneActivity changePhoneActivity, String requestTag) {
        this.activity = changePhoneActivity;
        this.requestTag = requestTag;
    }

    public final void onErrorResponse(VolleyError volleyError) {
        ApplicationActivity baseActivity = this.activity;
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("22222 = onErrorResponse = ").append(volleyError.toString()).append(", error.statusCode ===> ");
            NetworkResponse networkResponse = volleyError.networkResponse;
            builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null");
            builder.append(", ");
            builder.append(this.requestTag);
            Logger.logError(builder.toString());
            try {
                // With no response, a body that is not valid JSON or a null parse result, the
                // exception is caught below and the HTTP-status branch still runs.
                SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                if (spotvErrorResponse.getStatus_code() == 401) {
                    Logger.logError("22222 = homeFragment_sessionValidate_401");
                    if (spotvErrorResponse.isTry_refresh()) {
                        AppUtils.sessionValidate(baseActivity);
                    } else {
                        baseActivity.openSessionErrorPopup();
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            NetworkResponse latestResponse = volleyError.networkResponse;
            // Status 400 and 404 get no popup or toast. Otherwise 401 opens the session popup, no
            // response or 500 the server popup, and anything else, such as 503, the service-delay
            // toast.
            if ((latestResponse == null || latestResponse.statusCode != 400) && (latestResponse == null || latestResponse.statusCode != 404)) {
                if (latestResponse != null && latestResponse.statusCode == 401) {
                    baseActivity.openSessionErrorPopup();
                } else if (latestResponse == null || latestResponse.statusCode == 500) {
                    baseActivity.openServerErrorPopup();
                } else {
                    baseActivity.openServiceDelayToast();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
