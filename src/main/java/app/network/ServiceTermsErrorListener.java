/*
 * Error listener for the service-terms request. It logs the error, the HTTP status and the terms
 * path, then stops the loading indicator and shows a toast about service delay.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kr.co.lanvetec.app.ServiceTermsActivity;
import app.debug.DebugLog;

public final class ServiceTermsErrorListener implements Response.ErrorListener {
    public final ServiceTermsActivity activity;
    /**
     * Fixed path, used only in the log line.
     */
    public final String termsPath;

    public ServiceTermsErrorListener(ServiceTermsActivity serviceTermsActivity) {
        this.activity = serviceTermsActivity;
        this.termsPath = "/terms/0";
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, sb, ", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // The status code is logged as "null" when the error has no network response, as happens
        // on a timeout or when there is no connection.
        DebugLog.logAppend(sb.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null").append(", "), this.termsPath);
        ServiceTermsActivity serviceTermsActivity = this.activity;
        // Loading is stopped before the toast, so the indicator does not stay on behind it.
        serviceTermsActivity.stopLoading();
        serviceTermsActivity.openServiceDelayToast();
    }
}
