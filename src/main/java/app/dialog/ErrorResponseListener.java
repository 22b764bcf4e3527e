/*
 * Handles a failed league request: it stops the loading indicator, logs the error, status and
 * path, then shows one response. A JSON error body with status_code 401 either revalidates the
 * session or opens the session error popup. Otherwise the HTTP status chooses between the session
 * error popup, the service delay toast and the server error popup.
 */
package app.dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final LeagueFragment screen;
    public final String path;

    public ErrorResponseListener(LeagueFragment screen, String path) {
        this.screen = screen;
        this.path = path;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MainActivity activity = screen.activity;
        activity.stopLoading();

        StringBuilder sb = new StringBuilder();
        sb.append("22222 = onErrorResponse = ");
        DebugLog.appendError(error, sb, ", error.statusCode ===> ");
        // Appends null when there is no network response, as with a timeout or a lost connection.
        sb.append((error.networkResponse != null) ? error.networkResponse.statusCode : null);
        sb.append(", ");
        DebugLog.appendAndLog(sb, path);

        // With no network response, reading its data throws NullPointerException, which is caught
        // below, so the status mapping still runs.
        try {
            Gson gson = new Gson();
            SpotvErrorResponse errorRsp = gson.fromJson(new String(error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);

            if (errorRsp.getStatus_code() == 401) {
                Logger.logError("22222 = homeFragment_sessionValidate_401");

                // try_refresh chooses between revalidating the session and telling the user the
                // session failed.
                if (errorRsp.isTry_refresh()) {
                    AppUtils.sessionValidate(screen.activity);
                } else {
                    MainActivity act = screen.activity;
                    act.openSessionErrorPopup();
                }
                // Returning skips the status mapping, so a 401 error body produces exactly one
                // reaction.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if ((error.networkResponse != null &&
                (error.networkResponse.statusCode == 401 ||
                        error.networkResponse.statusCode == 403 ||
                        error.networkResponse.statusCode == 404))) {

            MainActivity act = screen.activity;
            act.openSessionErrorPopup();

        } else if ((error.networkResponse != null &&
                (error.networkResponse.statusCode != 500))) {
            MainActivity act = screen.activity;
            act.openServiceDelayToast();

        } else {
            MainActivity act = screen.activity;
            act.openServerErrorPopup();
        }
    }
}
