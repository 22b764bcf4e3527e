/*
 * Handles the server reply after the favorite-korean selection is saved from MykSetActivity. It
 * parses the JSON body and copies updated_at and author into ApplicationActivity's static fields.
 * It then shows or hides the select layout depending on whether the returned list is empty, and
 * replaces the stored selected list with the activity's current selection. A null or empty body
 * skips all of this, but the activity still finishes with RESULT_OK.
 */
package app.network;

import android.app.Activity;
import android.view.View;
import com.android.volley.Response;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MykSetActivity;

public final class MykSetSaveResponseListener implements Response.Listener {

    public final MykSetActivity activity;
    public final String path;

    public MykSetSaveResponseListener(MykSetActivity mykSetActivity) {
        this.activity = mykSetActivity;
        this.path = "/favorite/korean";
    }

    public final void onResponse(String str) {
        JsonParser parser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("11111 post = onResponse = ", str);
        // The path is fixed in the constructor, so this test always passes.
        if (this.path.startsWith("/favorite/korean")) {
            MykSetActivity mykSetActivity = this.activity;
            if (str != null && str.length() > 0) {
                JsonObject jsonObject = (JsonObject) parser.parse(str);
                // Appending "000" turns the seconds into milliseconds; for example, "12" becomes
                // 12000. A non-numeric value throws NumberFormatException out of onResponse before
                // the activity finishes.
                ApplicationActivity.mykUpdatedAtLong = Long.parseLong(AppUtils.elementToString(jsonObject.getAsJsonObject().get("updated_at")) + "000");
                ApplicationActivity.mykAuthorStr = CommonUtils.getJsonString(jsonObject, "author");
                // The "list" element is re-parsed from its JSON text into a JsonArray; only its
                // size is used.
                if (((JsonArray) parser.parse(jsonObject.get("list").toString())).size() > 0) {
                    mykSetActivity.binding.myksetSelectLayout.setVisibility(View.VISIBLE);
                } else {
                    mykSetActivity.binding.myksetSelectLayout.setVisibility(View.GONE);
                }
                // Clearing before addAll makes the stored list mirror the current selection
                // exactly, with no leftovers from earlier saves.
                ApplicationActivity.mykSelectedOffedList.clear();
                ApplicationActivity.mykSelectedOffedList.addAll(mykSetActivity.selectedItems);
            }
            mykSetActivity.setResult(Activity.RESULT_OK);
            mykSetActivity.finish();
        }
    }

    @Override
    public void onResponse(Object obj) {
        // Volley's untyped entry point; the body is cast to String and handled above.
        onResponse((String) obj);
    }
}
