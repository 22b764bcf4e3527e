/*
 * Reacts to a failed ticket-change request. It logs the error, its HTTP status or "null", and the
 * request path, then reads the body as a server error object: a 401 there either revalidates the
 * session or opens the session error popup. Otherwise the plain HTTP status chooses the session
 * popup, the server error popup or a service delay toast.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ChangeTicketActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.debug.DebugLog;
import app.billing.AppUtils;
import app.billing.Logger;

public final class ChangeTicketErrorListener implements Response.ErrorListener {
    public final ChangeTicketActivity activity;
    public final String path;

    public ChangeTicketErrorListener(ChangeTicketActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        ChangeTicketActivity changeTicketActivity = this.activity;
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null").append(", "), this.path);
        try {
            // A missing response or an unreadable body throws here, and the catch lets control
            // fall through to the status checks below.
            SpotvErrorResponse eRes = (SpotvErrorResponse) new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (eRes.getStatus_code() == 401) {
                Logger.e("22222 = homeFragment_sessionValidate_401");
                if (eRes.isTry_refresh()) {
                    AppUtils.sessionValidate(changeTicketActivity);
                    return;
                } else {
                    changeTicketActivity.openSessionErrorPopup();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            changeTicketActivity.openSessionErrorPopup();
        } else if (error.networkResponse == null || error.networkResponse.statusCode == 500) {
            changeTicketActivity.openServerErrorPopup();
        } else {
            changeTicketActivity.openServiceDelayToast();
        }
    }
}
