/*
 * Processes the two list responses of the favorites setting screen, choosing the branch by request
 * path. The full list response rebuilds ApplicationActivity.mykList and then starts the selected
 * list request through connectServer7. The selected list response rebuilds mykSelectedList,
 * records the update time and author, shows or hides the selection bar, merges the off list into
 * the activity's selected items and refreshes both adapters. All these lists are static fields on
 * ApplicationActivity, so their contents live beyond this screen.
 */
package app.network;

import com.bitmovin.player.core.util.PlayerHelpers;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MykSetActivity;
import kr.co.lanvetec.app.data.item.MykItem;

public final class MykSetResponseListener implements Response.Listener<String> {

    public final MykSetActivity activity;
    public final String requestPath;

    public MykSetResponseListener(MykSetActivity activity, String path){
        this.activity = activity;
        this.requestPath = path;
    }

    @Override
    public void onResponse(String response) {

        // The helper logs the raw response and returns the parser that both branches use.
        JsonParser parser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("111 = onResponse = ", response);
        if (requestPath.startsWith("/favorite/list/korean")) {
            // The list is cleared before parsing, so a repeated response replaces it instead of
            // appending. An empty body leaves it empty but still refreshes the adapter and sends
            // the follow-up request.
            ApplicationActivity.mykList.clear();
            if (response != null && response.length() > 0) {
                // The body must be a JSON array. An object here throws ClassCastException, and
                // nothing in this method catches it.
                JsonArray arr = (JsonArray) parser.parse(response);
                for (int i = 0; i < arr.size(); i++) {
                    String id = PlayerHelpers.arrayItemString(arr, i, "id");
                    String gameTypeId = PlayerHelpers.arrayItemString(arr, i, "gameTypeId");
                    String name = PlayerHelpers.arrayItemString(arr, i, "name");
                    String nameEn = PlayerHelpers.arrayItemString(arr, i, "nameEn");
                    String shortName = PlayerHelpers.arrayItemString(arr, i, "shortName");
                    String shortNameEn = PlayerHelpers.arrayItemString(arr, i, "shortNameEn");
                    String logo = PlayerHelpers.arrayItemString(arr, i, "logo");
                    String isRegular = PlayerHelpers.arrayItemString(arr, i, "isRegular");
                    String fkCount = PlayerHelpers.arrayItemString(arr, i, "fkCount");
                    String favoriteName = PlayerHelpers.arrayItemString(arr, i, "favoriteName");

                    MykItem myitem = new MykItem();

                    myitem.setId(id);
                    myitem.setGameTypeId(gameTypeId);
                    myitem.setName(name);
                    myitem.setNameEn(nameEn);
                    myitem.setShortName(shortName);
                    myitem.setShortNameEn(shortNameEn);
                    myitem.setLogo(logo);
                    myitem.setIsRegular(isRegular);
                    myitem.setFkCount(fkCount);
                    myitem.setFavoriteName(favoriteName);

                    // Items are added in the order the server sent them.
                    ApplicationActivity.mykList.add(myitem);
                }
            }

            // The adapter is refreshed before the follow-up request is sent, so the full list is
            // shown even if that request fails.
            activity.listAdapter.notifyDataSetChanged();
            // Chaining the selected list request here means it is sent only after the full list
            // has been stored.
            activity.connectServer7("/favorite/korean");
        }else if(requestPath.startsWith("/favorite/korean")) {
            // Cleared first for the same reason as mykList. With an empty body the selection bar's
            // visibility stays as it was.
            ApplicationActivity.mykSelectedList.clear();

            if (response != null && response.length() > 0) {
                JsonObject obj = (JsonObject) parser.parse(response);
                // Appending 000 multiplies the value by 1000, treating it as seconds and storing
                // milliseconds, so 1234 becomes 1234000. Text that is not a number makes parseLong
                // throw NumberFormatException.
                ApplicationActivity.mykUpdatedAtLong = Long.parseLong(AppUtils.elementToString(obj.getAsJsonObject().get("updated_at"))+"000");
                ApplicationActivity.mykAuthorStr = CommonUtils.getJsonString(obj, "author");
                // The list member is turned back into text and parsed again as an array. If the
                // list key is missing, Gson's get returns null and toString throws.
                JsonArray arr = (JsonArray) parser.parse(obj.get("list").toString());
                // An empty list hides the selection bar, and a non-empty one shows it after all
                // items are added.
                if(arr.size() > 0){
                    for (int i = 0; i < arr.size(); i++) {
                        String id = PlayerHelpers.arrayItemString(arr, i, "destId");
                        String isPush = PlayerHelpers.arrayItemString(arr, i, "isPush");
                        String gameTypeName = PlayerHelpers.arrayItemString(arr, i, "gameTypeName");
                        String name = PlayerHelpers.arrayItemString(arr, i, "name");
                        String nameShort = PlayerHelpers.arrayItemString(arr, i, "nameShort");
                        String favoriteName = PlayerHelpers.arrayItemString(arr, i, "favoriteName");
                        String logo = PlayerHelpers.arrayItemString(arr, i, "logo");

                        MykItem myitem = new MykItem();

                        myitem.setId(id);
                        myitem.setIsPush(isPush);
                        myitem.setGameTypeName(gameTypeName);
                        myitem.setName(name);
                        myitem.setNameShort(nameShort);
                        myitem.setFavoriteName(favoriteName);
                        myitem.setLogo(logo);
                        // The remove button flag is set only when canChangeFlag is exactly the
                        // string true; otherwise the new item keeps it unset.
                        if(activity.canChangeFlag.equals("true")) myitem.setIsSeeXBtn("true");

                        ApplicationActivity.mykSelectedList.add(myitem);
                    }
                    activity.binding.myksetSelectLayout.setVisibility(View.VISIBLE);
                }else{
                    activity.binding.myksetSelectLayout.setVisibility(View.GONE);
                }
            }

            // After checkResetMyk, the contents of mykSelectedOffedList are appended to
            // selectedItems. addAll does not skip duplicates, so items already present are added
            // again on each response.
            AppUtils.checkResetMyk();
            activity.selectedItems.addAll(ApplicationActivity.mykSelectedOffedList);
            activity.selectAdapter.notifyDataSetChanged();
            activity.listAdapter.notifyDataSetChanged();
        }
    }
}
