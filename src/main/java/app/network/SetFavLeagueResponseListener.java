/*
 * Finishes the favorite-league screen once its request succeeds, after logging the reply.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import app.billing.Logger;
import kr.co.lanvetec.app.SetFavLeagueActivity;

import org.json.JSONObject;

public final class SetFavLeagueResponseListener implements Response.Listener {
    public final SetFavLeagueActivity activity;
    public final String path;

    public SetFavLeagueResponseListener(SetFavLeagueActivity setFavLeagueActivity) {
        this.activity = setFavLeagueActivity;
        this.path = "/favorite/league";
    }

    @Override
    public void onResponse(Object obj) {
        // The raw listener receives an Object, so a reply that is not a JSONObject would throw
        // ClassCastException here.
        onResponse((JSONObject) obj);
    }

    public void onResponse(JSONObject response) {
        Logger.logError("11111 post = onResponse = " + response);
        new JsonParser();
        // The constructor fixes path to "/favorite/league", so every response closes the activity.
        if (this.path.startsWith("/favorite/league")) {
            this.activity.finish();
        }
    }
}
