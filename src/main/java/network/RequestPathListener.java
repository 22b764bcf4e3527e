/*
 * Turns a main API GET's JSON reply into ApplicationActivity's shared favourite list when the
 * request path is the favourite-sport one; replies for other paths are only logged. The list is
 * emptied before each parse, so each reply replaces the list rather than adding to it.
 */
package network;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import favorite.FavoriteSportItem;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Success listener for a GET on the main API, keyed by the request path: the favourite-sport
 * list (/appconf/favorite_sport) fills ApplicationActivity.favoriteList.
 */
public final class RequestPathListener implements Response.Listener<String> {
    /**
     * Its prefix selects how the reply is parsed.
     */
    public final String path;
    public final int kind;

    public RequestPathListener(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        Logger.logError("11111 = onResponse = " + response);
        if (path.startsWith("/appconf/favorite_sport")) {
            // Cleared first; a reply that is not a JSON array throws on the next line, leaving the
            // list empty.
            ApplicationActivity.favoriteList.clear();
            JsonArray sportArray = JsonParser.parseString(response).getAsJsonArray();
            for (int i = 0; i < sportArray.size(); i++) {
                JsonObject sportObject = sportArray.get(i).getAsJsonObject();
                FavoriteSportItem favoriteItem = new FavoriteSportItem();
                // Gson returns null for a missing key, so an absent id or name reaches
                // elementToString as null.
                favoriteItem.setId(AppUtils.elementToString(sportObject.get("id")));
                favoriteItem.setName(AppUtils.elementToString(sportObject.get("name")));
                ApplicationActivity.favoriteList.add(favoriteItem);
            }
        }
    }
}
