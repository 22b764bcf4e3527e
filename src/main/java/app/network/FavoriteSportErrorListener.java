/*
 * Volley error handler for the favorite-sport request made from ChangeProfileActivity. It logs the
 * error together with its HTTP status and the endpoint path, then maps the failure to one of three
 * user-facing messages.
 */
package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kr.co.lanvetec.app.ChangeProfileActivity;
import app.debug.DebugLog;

public final class FavoriteSportErrorListener implements Response.ErrorListener {
    public final ChangeProfileActivity activity;
    public final String endpointPath;

    public FavoriteSportErrorListener(ChangeProfileActivity changeProfileActivity) {
        this.activity = changeProfileActivity;
        // The path is fixed and is used only in the log line.
        this.endpointPath = "/appconf/favorite_sport";
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ChangeProfileActivity changeProfileActivity = this.activity;
        StringBuilder m = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(volleyError, m, ", error.statusCode ===> ");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // The text "null" is logged when there is no HTTP response, such as on a timeout or a lost
        // connection.
        m.append(networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null");
        m.append(", ");
        DebugLog.appendAndLog(m, this.endpointPath);
        NetworkResponse networkResponse2 = volleyError.networkResponse;
        // A 401 opens the session popup. No response at all, or a 500, opens the server error
        // popup. Any other status, such as 404 or 503, shows the service delay toast.
        if (networkResponse2 != null && networkResponse2.statusCode == 401) {
            changeProfileActivity.openSessionErrorPopup();
        } else if (networkResponse2 == null || networkResponse2.statusCode == 500) {
            changeProfileActivity.openServerErrorPopup();
        } else {
            changeProfileActivity.openServiceDelayToast();
        }
    }
}
