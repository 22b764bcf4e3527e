/*
 * Reacts to a failed password check. After logging the error, the status or "null", and the fixed
 * path, it reads the body as a server error object, where a 401 either revalidates the session or
 * opens the session error popup. Otherwise the HTTP status decides: 400 is left to the screen, 401
 * opens the session popup, no response or 500 opens the server error popup, and anything else
 * shows a service delay toast.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.RequestPwActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.debug.DebugLog;
import app.billing.AppUtils;
import app.billing.Logger;

public final class RequestPwErrorListener implements Response.ErrorListener {
    public final RequestPwActivity activity;
    public final String path;

    public RequestPwErrorListener(RequestPwActivity activity) {
        this.activity = activity;
        this.path = "/validation/password";
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        RequestPwActivity requestPwActivity = this.activity;
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null").append(", "), this.path);
        try {
            // No response or an unreadable body throws here and is caught, handing control to the
            // status checks below.
            SpotvErrorResponse eRes = (SpotvErrorResponse) new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (eRes.getStatus_code() == 401) {
                Logger.e("22222 = homeFragment_sessionValidate_401");
                if (eRes.isTry_refresh()) {
                    AppUtils.sessionValidate(requestPwActivity);
                    return;
                } else {
                    requestPwActivity.openSessionErrorPopup();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A 400 means the password was rejected; the screen shows that itself
        if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
            return;
        }
        // Example: a 403 reaches the toast, and a 401 whose body did not carry status_code 401
        // reaches the session popup.
        if (error.networkResponse == null || error.networkResponse.statusCode != 401) {
            if (error.networkResponse == null || error.networkResponse.statusCode == 500) {
                requestPwActivity.openServerErrorPopup();
            } else {
                requestPwActivity.openServiceDelayToast();
            }
        } else {
            requestPwActivity.openSessionErrorPopup();
        }
    }
}
