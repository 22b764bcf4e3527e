/*
 * Handles the reply to a favourite-team request from SetFavTeamActivity. When the request path
 * starts with "/favorite/team/" and the JSON body's result is "ok", it refreshes both team
 * adapters and shows the selection layout if any team is selected. Parse failures are printed and
 * leave the screen unchanged.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.bitmovin.player.core.util.PlayerHelpers;
import kr.co.lanvetec.app.SetFavTeamActivity;
import app.billing.AppUtils;
import app.billing.Logger;

public final class FavoriteTeamResponseListener implements Response.Listener<String> {

    public final SetFavTeamActivity activity;
    public final String path;

    public FavoriteTeamResponseListener(SetFavTeamActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onResponse(String response) {
        // Logs the response and returns a parser for it
        JsonParser jsonParser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("11111 delete = onResponse = ", response);
        // Responses for any other path produce no UI change.
        if (path.startsWith("/favorite/team/")) {
            try {
                // The cast requires an object body; an array or primitive throws and lands in the
                // catch below.
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                String resultString = AppUtils.elementToString(jsonObject.getAsJsonObject().get("result"));
                Logger.logError("414 post = resultStr = " + resultString);
                if (resultString.equals("ok")) {
                    activity.teamAdapter.notifyDataSetChanged();
                    activity.selectAdapter.notifyDataSetChanged();
                    // This listener only shows the layout; it never hides it when the selection is
                    // empty.
                    if (activity.selectedTeams.size() > 0) {
                        activity.binding.setfavteamSelectLayout.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
