/*
 * Maps a failed program home request to one response by HTTP status. Statuses 401, 403 and 404
 * open the session error popup, any other status except 500 shows the service delay toast, and 500
 * or a missing network response opens the server error popup. Unlike the league error listener, it
 * does not read an error body.
 */
package app.dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.debug.DebugLog;
import kr.co.lanvetec.app.MainActivity;

/**
 * Error callback for the program home request; clears the refresh spinner and the loading
 * indicator before anything else.
 */
public final class HomeAppErrorListener implements Response.ErrorListener {
    public final ProgramFragment screen;
    public final String path = "/origin/home/app";

    public HomeAppErrorListener(ProgramFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        screen.binding.vRefresh.setRefreshing(false);
        screen.activity.stopLoading();

        StringBuilder sb = new StringBuilder();
        sb.append("22222 = onErrorResponse = ");
        DebugLog.appendError(error, sb, ", error.statusCode ===> ");
        // Logs null for the status when no network response exists.
        sb.append((error.networkResponse != null) ? error.networkResponse.statusCode : null);
        sb.append(", ");
        DebugLog.appendAndLog(sb, path);

        // Timeouts and connection failures carry no network response, so the null checks send them
        // to the final branch.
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
