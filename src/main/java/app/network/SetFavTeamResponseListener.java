/*
 * Completes the favourite-team screen after a successful request: it logs the JSON response, sets
 * RESULT_OK and finishes the activity so the caller receives the result.
 */
package app.network;

import android.app.Activity;

import com.android.volley.Response;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.SetFavTeamActivity;

import org.json.JSONObject;

import app.billing.Logger;

public final class SetFavTeamResponseListener implements Response.Listener<JSONObject> {
    public final SetFavTeamActivity activity;
    public final String path;

    @Override
    public void onResponse(JSONObject response) {
        Logger.logError("11111 post = onResponse = " + response);
        JsonParser parser = new JsonParser();
        if (path.startsWith("/favorite/team/")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public SetFavTeamResponseListener(SetFavTeamActivity activity) {
        this.activity = activity;
        // The path is fixed to "/favorite/team/", so the prefix check in onResponse always passes.
        this.path = "/favorite/team/";
    }
}
