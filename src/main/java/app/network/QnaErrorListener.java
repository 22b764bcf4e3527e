/*
 * Handles a failed request from the Q&A screen by logging the error with its status code and a
 * fixed category path, then picking a reaction on the activity. A 401 in the JSON error body
 * either revalidates the session or opens the session popup, based on the body's refresh flag.
 * Otherwise the HTTP status code decides.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.QnaActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import app.debug.DebugLog;
import app.billing.AppUtils;
import app.billing.Logger;

public final class QnaErrorListener implements Response.ErrorListener {
    public final QnaActivity activity;
    /**
     * Fixed path written only to the log line, whichever request actually failed.
     */
    public final String categoryPath = "/qna/category";

    public QnaErrorListener(QnaActivity qnaActivity) {
        this.activity = qnaActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        ApplicationActivity applicationActivity = this.activity;
        StringBuilder sb = new StringBuilder();
        sb.append("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, sb, ", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        DebugLog.logBuilder(sb.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null").append(", "), this.categoryPath);
        try {
            // Throws when there is no networkResponse or the body is not a JSON error object. The
            // catch lets the status-code fallback below run.
            SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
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
        // Fallback mapping: HTTP 401 opens the session popup, and no response or 500 opens the
        // server error popup. Any other code shows the service-delay toast. Example: a 404 is
        // neither 401 nor 500, so it gets the toast.
        if (networkResponse2 == null || networkResponse2.statusCode != 401) {
            if (networkResponse2 == null || networkResponse2.statusCode == 500) {
                applicationActivity.openServerErrorPopup();
                return;
            } else {
                applicationActivity.openServiceDelayToast();
                return;
            }
        }
        applicationActivity.openSessionErrorPopup();
    }
}
