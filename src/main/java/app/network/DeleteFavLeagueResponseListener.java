/*
 * Handles the server reply after a favourite-league delete. For paths under /favorite/league it
 * reads the result field, and only when it is "ok" does it refresh both league lists and show the
 * selection strip if teams are still selected.
 */
package app.network;

import android.view.View;
import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.SetFavLeagueActivity;

import app.billing.AppUtils;
import app.billing.Logger;

public final class DeleteFavLeagueResponseListener implements Response.Listener {
    public final SetFavLeagueActivity activity;
    public final String path;

    public DeleteFavLeagueResponseListener(SetFavLeagueActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onResponse(Object obj) {
        // Volley passes the raw Object; the cast assumes the request delivers a String.
        onResponse((String) obj);
    }

    public void onResponse(String response) {
        SetFavLeagueActivity setFavLeagueActivity = this.activity;
        JsonParser parser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("11111 delete = onResponse = ", response);
        if (this.path.startsWith("/favorite/league")) {
            try {
                // A body that is not a JSON object, or has no result, throws and is only printed,
                // leaving the lists untouched.
                String result = AppUtils.elementToString(((JsonObject) parser.parse(response)).getAsJsonObject().get("result"));
                Logger.e("390 post = resultStr = " + result);
                if (result.equals("ok")) {
                    setFavLeagueActivity.leagueAdapter.notifyDataSetChanged();
                    setFavLeagueActivity.selectAdapter.notifyDataSetChanged();
                    // With no selected teams the strip's visibility is left as it was.
                    if (setFavLeagueActivity.selectedTeams.size() > 0) {
                        setFavLeagueActivity.binding.setfavleagueSelectLayout.setVisibility(View.VISIBLE);
                        setFavLeagueActivity.binding.setfavleagueSelectRecycler.bringToFront();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
