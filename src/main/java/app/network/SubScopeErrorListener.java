/*
 * Handles failure of the /user/sub/scope request on the ticket detail screen. It stops loading
 * first and then reads the error body as a structured API error; a 401 there leads to session
 * revalidation or the session popup, depending on try_refresh. Otherwise HTTP 401, 403 and 404
 * show the session popup, other codes except 500 show a delay toast, and 500 or no response shows
 * the server error popup.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.BuyTicketDetailActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class SubScopeErrorListener implements Response.ErrorListener {

    public final BuyTicketDetailActivity activity;
    public final String requestPath = "/user/sub/scope";

    public SubScopeErrorListener(BuyTicketDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Loading is stopped before any branching, so it ends on every error path, including the
        // early return.
        activity.stopLoading();

        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        app.debug.DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        app.debug.DebugLog.appendAndLog(builder.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null").append(", "), requestPath);

        boolean handledApiError = false;
        Gson gson = new Gson();
        String json = null;

        try {
            // A null networkResponse makes this line throw. The exception is printed and handling
            // continues with the status checks, which then reach the server error popup.
            json = new String(error.networkResponse.data, "utf-8");
            SpotvErrorResponse apiError = gson.fromJson(json, SpotvErrorResponse.class);

            if (apiError.getStatus_code() == 401) { // unauthorized
                app.billing.Logger.logError("22222 = homeFragment_sessionValidate_401");

                if (apiError.isTry_refresh()) {
                    app.billing.AppUtils.sessionValidate(activity);
                } else {
                    activity.openSessionErrorPopup();
                }
                // Only a parsed status_code of 401 ends handling here, and other parsed codes go
                // on to the HTTP status checks.
                handledApiError = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (handledApiError) {
            return;
        }

        // Unlike the favorites error listener, 403 and 404 also count as session errors here, and
        // 400 has no silent case, so it gets the delay toast.
        if (error.networkResponse != null && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403 || error.networkResponse.statusCode == 404)) {
            activity.openSessionErrorPopup();
        } else if (error.networkResponse != null && error.networkResponse.statusCode != 500) {
            activity.openServiceDelayToast();
        } else {
            activity.openServerErrorPopup();
        }
    }
}
