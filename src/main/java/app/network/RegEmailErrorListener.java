/*
 * Error listener for email-registration requests. It logs the failure and tries to read the body
 * as a structured error, where a 401 either revalidates the session or opens the session popup. If
 * that does not decide the outcome, it maps the HTTP status to silence, a popup or a toast. An
 * outer catch prints anything thrown along the way, so the callback never throws back into Volley.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.RegEmailActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;

public final class RegEmailErrorListener
implements Response.ErrorListener {
    public final RegEmailActivity activity;
    public final String path;

    public RegEmailErrorListener(RegEmailActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ApplicationActivity applicationActivity = this.activity;
        try {
            StringBuilder stringBuilder = new StringBuilder("22222 = onErrorResponse = ");
            stringBuilder.append(error.toString());
            stringBuilder.append(", error.statusCode ===> ");
            NetworkResponse networkResponse = error.networkResponse;
            stringBuilder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null");
            stringBuilder.append(", ");
            stringBuilder.append(this.path);
            Logger.logError(stringBuilder.toString());
            try {
                // With no reply, reading data throws a NullPointerException, and a body that is
                // empty or not JSON throws here or at getStatus_code. Both are caught just below,
                // so handling continues with the status checks.
                SpotvErrorResponse errorResponse = (SpotvErrorResponse)new Gson().fromJson(new String((byte[])error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                // A 401 inside the body ends handling: with try_refresh set the session is
                // revalidated, and otherwise the session error popup opens.
                if (errorResponse.getStatus_code() == 401) {
                    Logger.logError("22222 = homeFragment_sessionValidate_401");
                    if (errorResponse.isTry_refresh()) {
                        AppUtils.sessionValidate(applicationActivity);
                        return;
                    }
                    applicationActivity.openSessionErrorPopup();
                    return;
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            networkResponse = error.networkResponse;
            // && binds tighter than ||, so this reads as status 400 or status 404, and both return
            // with nothing shown.
            if (networkResponse != null && networkResponse.statusCode == 400 || networkResponse != null && networkResponse.statusCode == 404) {
                return;
            }
            if (networkResponse != null && networkResponse.statusCode == 401) {
                applicationActivity.openSessionErrorPopup();
                return;
            }
            // Example: 502 shows the delay toast, while 500 or a timeout with no reply falls
            // through to the server error popup.
            if (networkResponse != null && networkResponse.statusCode != 500) {
                applicationActivity.openServiceDelayToast();
                return;
            }
            applicationActivity.openServerErrorPopup();
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
