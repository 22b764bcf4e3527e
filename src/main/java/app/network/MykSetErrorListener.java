/*
 * Handles failed requests from the favorites setting screen. It first reads the error body as a
 * structured API error, and for a 401 there it either revalidates the session or shows the session
 * popup, depending on try_refresh. Otherwise it goes by the HTTP status: 400 does nothing, 401
 * shows the session popup, other codes show a delay toast, and 500 or no response at all shows the
 * server error popup.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.MykSetActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class MykSetErrorListener implements Response.ErrorListener {

    public final MykSetActivity activity;
    public final String requestPath;

    public MykSetErrorListener(MykSetActivity mykSetActivity, String path){
        this.activity = mykSetActivity;
        this.requestPath = path;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        app.debug.DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        // The status is logged as null when Volley received no response, for example on a timeout
        // or a lost connection.
        app.debug.DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null").append(", "), requestPath);

        boolean handledApiError = false;
        Gson gson = new Gson();
        String json = null;

        try {
            // When networkResponse is null this line throws. The catch prints the exception, and
            // control drops to the status checks, which then choose the server error popup.
            json = new String(error.networkResponse.data, "utf-8");
            SpotvErrorResponse apiError = gson.fromJson(json, SpotvErrorResponse.class);

            if (apiError.getStatus_code() == 401) { // unauthorized
                app.billing.Logger.logError("22222 = homeFragment_sessionValidate_401");

                if (apiError.isTry_refresh()) {
                    app.billing.AppUtils.sessionValidate(activity);
                } else {
                    activity.openSessionErrorPopup();
                }
                // Set only in the 401 case, so any other parsed status_code also falls through to
                // the HTTP status checks below.
                handledApiError = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (handledApiError) {
            return;
        }

        if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
            // no action for 400
        } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            activity.openSessionErrorPopup();
        } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
            activity.openServiceDelayToast();
        } else {
            // Reached for status 500 and also when networkResponse is null.
            activity.openServerErrorPopup();
        }
    }
}
