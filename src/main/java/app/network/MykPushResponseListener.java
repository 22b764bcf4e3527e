/*
 * A Volley JSON-object listener for the Korean favourites request. For paths starting with
 * /favorite/korean, it clears the shared static mykSelectedList. If the body is non-empty, it
 * stores updated_at in milliseconds and the author in static fields, rebuilds the list from list,
 * and shows either the list layout or the empty layout. The adapter is refreshed for that path
 * even when the body is missing. AppUtils.checkResetMyk runs after every response, whatever its
 * path.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MykActivity;
import kr.co.lanvetec.app.data.item.MykItem;

import org.json.JSONObject;

public final class MykPushResponseListener implements Response.Listener {

    public final MykActivity activity;
    public final String requestPath;
    public MykPushResponseListener(MykActivity actvitiy, String apiPath) {
        this.activity = actvitiy;
        this.requestPath = apiPath;
    }
    /**
     * Volley's generic entry point; the cast means only JSON-object requests fit this listener.
     */
    @Override
    public final void onResponse(Object obj) {
        onResponse((JSONObject) obj);
    }

    public final void onResponse(JSONObject obj) {
        Logger.logError("11111 post = onResponse = " + obj);
        JsonParser jsonParser = new JsonParser();
        if (this.requestPath.startsWith("/favorite/korean")) {
            // The list is cleared before the body check, so a null or empty body leaves it empty.
            ApplicationActivity.mykSelectedList.clear();
            MykActivity mykActivity = this.activity;
            int i;
            String elementToString;
            MykItem mykItem;
            JsonArray asJsonArray;
            // JSONObject.length() counts keys, so a body of {} is treated as empty and skips all
            // parsing.
            if (obj != null && obj.length() > 0) {
                JsonObject asJsonObject = (JsonObject) jsonParser.parse(obj.toString());
                String elementToString2 = AppUtils.elementToString(asJsonObject.getAsJsonObject().get("updated_at"));
                // Appending 000 turns seconds into milliseconds as text; for example, 12 becomes
                // 12000. A missing or non-numeric value makes parseLong throw
                // NumberFormatException, which is not caught here.
                ApplicationActivity.mykUpdatedAtLong = Long.parseLong(elementToString2 + "000");
                ApplicationActivity.mykAuthorStr = CommonUtils.getJsonString(asJsonObject, "author");
                asJsonArray = (JsonArray) jsonParser.parse(asJsonObject.get("list").toString());
                if (asJsonArray.size() > 0) {
                    i = 0;
                    while (i < asJsonArray.size()) {
                        // The entry's destId becomes the item's id.
                        String jsonFieldString = PlayerHelpers.getJsonFieldString(asJsonArray, i, "destId");
                        elementToString = PlayerHelpers.getJsonFieldString(asJsonArray, i, "isPush");
                        String jsonFieldString3 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "gameTypeName");
                        String jsonFieldString4 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "name");
                        String jsonFieldString5 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "nameShort");
                        String jsonFieldString6 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "favoriteName");
                        String jsonFieldString7 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "logo");
                        mykItem = new MykItem();
                        mykItem.setId(jsonFieldString);
                        mykItem.setIsPush(elementToString);
                        mykItem.setGameTypeName(jsonFieldString3);
                        mykItem.setName(jsonFieldString4);
                        mykItem.setNameShort(jsonFieldString5);
                        mykItem.setFavoriteName(jsonFieldString6);
                        mykItem.setLogo(jsonFieldString7);
                        ApplicationActivity.mykSelectedList.add(mykItem);
                        i++;
                    }
                    // A non-empty list shows the list layout and hides the empty view; an empty
                    // list does the reverse.
                    this.activity.binding.mykListLayout.setVisibility(View.VISIBLE);
                    this.activity.binding.mykEmptyLayout.setVisibility(View.GONE);
                } else {
                    this.activity.binding.mykListLayout.setVisibility(View.GONE);
                    this.activity.binding.mykEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
            mykActivity.adapter.notifyDataSetChanged();
        }
        // This runs for every response, including paths other than /favorite/korean.
        AppUtils.checkResetMyk();
    }
}
