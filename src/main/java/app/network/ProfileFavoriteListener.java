/*
 * Fills the shared ApplicationActivity.favoriteList from a JSON array of id and name objects
 * returned for ChangeProfileActivity. It then selects the entry whose id equals the activity's
 * purpose: it sets the text field, stores the numeric purposeId, and highlights and scrolls to
 * that row. The logic matches two branches of ActivityResponseListener, except that it writes
 * purposeId instead of selectedPurposeId and does not update a button afterwards.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.bitmovin.player.core.util.PlayerHelpers;
import favorite.FavoriteSportItem;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ChangeProfileActivity;
import app.billing.AppUtils;

public final class ProfileFavoriteListener implements Response.Listener<String> {
    public final ChangeProfileActivity activity;

    public ProfileFavoriteListener(ChangeProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {
        // Logs the response
        CommonUtils.logValue("11111 = onResponse = ", response);

        // Cleared before refilling so the list holds only this response; being static, it is
        // shared with other screens.
        ApplicationActivity.favoriteList.clear();

        // A body that is not an array of objects throws from Gson and is not caught here.
        JsonArray jArray = JsonParser.parseString(response).getAsJsonArray();

        for (int i = 0; i < jArray.size(); i++) {
            JsonObject jsonObject = jArray.get(i).getAsJsonObject();
            FavoriteSportItem item2 = new FavoriteSportItem();

            String favoriteId = AppUtils.elementToString(jsonObject.get("id"));
            String favoriteName = AppUtils.elementToString(jsonObject.get("name"));

            item2.setId(favoriteId);
            item2.setName(favoriteName);

            ApplicationActivity.favoriteList.add(item2);
        }

        // Every matching entry is applied, so with duplicate ids the last one wins.
        for (int i = 0; i < ApplicationActivity.favoriteList.size(); i++) {
            if (ApplicationActivity.favoriteList.get(i).getId().equals(activity.purpose)) {
                activity.binding.changeprofileEdittext03.setText(ApplicationActivity.favoriteList.get(i).getName());
                // For example, id "7" gives purposeId 7, while a non-numeric id throws
                // NumberFormatException.
                activity.purposeId = Integer.parseInt(ApplicationActivity.favoriteList.get(i).getId());
                activity.purposeAdapter.setSelectedPosition(i);
                activity.purposeAdapter.notifyDataSetChanged();
                activity.purposeRecycler.scrollToPosition(i);
            }
        }
    }
}
