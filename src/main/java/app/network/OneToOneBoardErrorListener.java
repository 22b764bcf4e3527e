/*
 * Handles errors for the one-to-one board calls, with the request path supplied by the caller and
 * used only for logging. The flow matches the other error listeners. A parsed body with
 * status_code 401 leads either to session revalidation or to a session popup, and otherwise the
 * HTTP status chooses the popup or toast. Only the body parsing is guarded, so an exception from
 * the UI calls reaches Volley.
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
import kr.co.lanvetec.app.OneToOneBoardActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class OneToOneBoardErrorListener implements Response.ErrorListener {
    public final OneToOneBoardActivity activity;
    public final String path;

    public OneToOneBoardErrorListener(OneToOneBoardActivity oneToOneBoardActivity, String str) {
        this.activity = oneToOneBoardActivity;
        this.path = str;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Assigning to an ApplicationActivity variable requires OneToOneBoardActivity to be an
        // ApplicationActivity subtype; only base-class methods are used.
        ApplicationActivity applicationActivity = this.activity;
        StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendWithLabel(volleyError, sb, ", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        DebugLog.appendAndLog(sb.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null")
                .append(", "), this.path);
        try {
            // A null networkResponse or unparsable body throws here, and the catch then falls
            // through to the status checks.
            SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (spotvErrorResponse.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");
                if (spotvErrorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(applicationActivity);
                } else {
                    applicationActivity.openSessionErrorPopup();
                }
                // Stops after the session handling, so the status-code branch below does not add a
                // second message.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkResponse networkResponse2 = volleyError.networkResponse;
        // Unlike the password-change listener, a 400 here reaches the final branch and shows the
        // delay toast.
        if (networkResponse2 != null && networkResponse2.statusCode == 401) {
            applicationActivity.openSessionErrorPopup();
        } else if (networkResponse2 == null || networkResponse2.statusCode == 500) {
            applicationActivity.openServerErrorPopup();
        } else {
            applicationActivity.openServiceDelayToast();
        }
    }
}
