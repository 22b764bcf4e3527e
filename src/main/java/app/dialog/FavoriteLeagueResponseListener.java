/*
 * Handles the reply to a favorite-league change. It shows an added or removed toast according to
 * screen.lastFavoriteState, redraws the row at the adapter's selected position, reloads /favorite
 * so the static favorite lists are refreshed, and stops the loading indicator.
 */
package app.dialog;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import app.adapter.LeagueAdapter;
import app.billing.Logger;
import org.json.JSONObject;

import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;

public final class FavoriteLeagueResponseListener implements Response.Listener<JSONObject> {
    public final LeagueFragment screen;
    /**
     * The path is fixed, so the startsWith check below always succeeds.
     */
    public final String path = "/favorite/league";

    public FavoriteLeagueResponseListener(LeagueFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(JSONObject rsp) {
        Logger.logError("11111 post = onResponse = " + rsp);


        JsonParser parser = new JsonParser();
        if (path.startsWith("/favorite/league")) {

            // The toast reflects whatever lastFavoriteState holds when the reply arrives; the
            // reply body itself is only logged.
            if (screen.lastFavoriteState) {
                MainActivity activity = screen.activity;
                String text = activity.getString(R.string.league_text_add_favleague);
                int toastLength = 0;
                activity.showToast(text, toastLength);

            } else {
                MainActivity activity = screen.activity;
                String text = activity.getString(R.string.league_text_remove_favleague);
                int toastLength = 0;
                activity.showToast(text, toastLength);
            }

            LeagueAdapter leagueAdapter = screen.leagueAdapter;
            // Redraws only the row at the adapter's selected position rather than the whole list.
            leagueAdapter.notifyItemChanged(leagueAdapter.getSelectedPosition());

            screen.loadLeagueData("/favorite");
        }

        MainActivity activity = screen.activity;
        activity.stopLoading();
    }

}
