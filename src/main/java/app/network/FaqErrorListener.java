/*
 * Handles a failed Volley request from FaqBoardActivity by logging it with the request path and
 * choosing which error UI the activity shows. The response body is first read as a
 * SpotvErrorResponse JSON, so a session error reported in the body takes precedence; otherwise the
 * HTTP status code decides.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.FaqBoardActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.debug.DebugLog;

public final class FaqErrorListener implements Response.ErrorListener {
    public final String path;
    public final FaqBoardActivity activity;

    public FaqErrorListener(FaqBoardActivity faqBoardActivity, String str) {
        this.activity = faqBoardActivity;
        this.path = str;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        FaqBoardActivity faqBoardActivity = this.activity;
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendPair(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        String path = this.path;
        DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null")
                .append(", "), path);
        // A null networkResponse or an unparsable body throws here, and the catch lets control
        // fall through to the status-code checks. A parsed body whose status_code is not 401 falls
        // through the same way.
        try {
            SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if(spotvErrorResponse.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");
                // When the server allows a refresh, AppUtils.sessionValidate is called instead of
                // opening the session error popup.
                if(spotvErrorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(faqBoardActivity);
                    return;
                } else {
                    faqBoardActivity.openSessionErrorPopup();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkResponse networkResponse2 = error.networkResponse;
        // With a response, 401 opens the session popup, 500 opens the server error popup, and any
        // other code shows the service delay toast. With no response at all, the server error
        // popup opens.
        if(networkResponse2 != null && networkResponse2.statusCode == 401) {
            faqBoardActivity.openSessionErrorPopup();
        } else if (networkResponse2 != null && networkResponse2.statusCode != 500) {
            faqBoardActivity.openServiceDelayToast();
        } else {
            faqBoardActivity.openServerErrorPopup();
        }
    }
}
