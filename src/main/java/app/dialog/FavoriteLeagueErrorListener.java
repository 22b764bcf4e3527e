/*
 * Handles a failed favorite-league save sent by LeagueFragment. It hides the loading indicator and
 * logs the failure, then tries to read the response body as JSON so that a 401 session error is
 * handled first. Other failures are mapped by HTTP status to a toast or popup on the fragment's
 * MainActivity. Last, it flips the selected LeagueItem's select flag back using the fragment's
 * lastFavoriteState, because LeagueFragment changed that flag before sending.
 */
package app.dialog;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.LeagueItem;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;

public final class FavoriteLeagueErrorListener implements Response.ErrorListener {
    public final LeagueFragment fragment;
    /**
     * Fixed route that tags the log line and is checked by the branches at the end.
     */
    public final String path = "/favorite/league";

    public FavoriteLeagueErrorListener(LeagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Matches the startLoading call LeagueFragment makes before it queues the request.
        fragment.activity.stopLoading();
        StringBuilder builder = new StringBuilder("22222 = onErrorResponse = ");
        DebugLog.appendError(error, builder, ", error.statusCode ===> ");
        NetworkResponse networkResponse = error.networkResponse;
        DebugLog.appendAndLog(builder.append(networkResponse != null
                ? (Object) Integer.valueOf(networkResponse.statusCode) : "null").append(", "), path);

        try {
            // This throws when there is no network response or the body is not valid JSON, and the
            // catch below lets control reach the status-code checks.
            SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(new String (error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
            if (spotvErrorResponse.getStatus_code() == 401) {
                Logger.logError("22222 = " + "homeFragment_sessionValidate_401");
                // The parsed body decides the next step: it either attempts a session refresh
                // through AppUtils.sessionValidate or opens the session error popup.
                if (spotvErrorResponse.isTry_refresh()) {
                    AppUtils.sessionValidate(fragment.activity);
                } else {
                    fragment.activity.openSessionErrorPopup();
                }
                // Returns before both the status branches and the revert below.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
        } else if (error.networkResponse != null && error.networkResponse.statusCode == 409) {
            fragment.activity.showToast(fragment.activity.getString(R.string.setfavleague_toast_msg2), Toast.LENGTH_SHORT);
        } else if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            fragment.activity.openSessionErrorPopup();
        } else if (error.networkResponse == null || error.networkResponse.statusCode == 500) {
            fragment.activity.openServerErrorPopup();
        } else {
            if (!path.startsWith("/favorite/league")) {
                fragment.activity.openServiceDelayToast();
            } else {
                fragment.activity.showToast(fragment.activity.getString(R.string.league_text_error_favleague), Toast.LENGTH_SHORT);
            }
        }

        // The favorite change was not saved, so undo the toggle on the selected league.
        if (path.startsWith("/favorite/league")) {
            // lastFavoriteState is true when the click added the league, so the flag goes back to
            // "false"; it is false when the click removed the league, so the flag goes back to
            // "true".
            if (fragment.lastFavoriteState) {
                ((LeagueItem) fragment.leagueItems.get(fragment.leagueAdapter.getSelectedPosition())).setIsSelect(String.valueOf(false));
            } else {
                ((LeagueItem) fragment.leagueItems.get(fragment.leagueAdapter.getSelectedPosition())).setIsSelect(String.valueOf(true));
            }
        }
    }
};
