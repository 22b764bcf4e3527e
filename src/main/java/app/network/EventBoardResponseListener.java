/*
 * A Volley string listener for the event board. For request paths starting with /events, it parses
 * a body holding total and list, and sets isWinnerFlag from whether more pages of 10 remain. It
 * then replaces eventItems on page 1, or appends to them on later pages, and redraws the adapter.
 * Responses for any other path are ignored.
 */
package app.network;

import com.android.volley.Response;
import com.bitmovin.player.core.util.PlayerHelpers;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import kr.co.lanvetec.app.EventBoardActivity;
import kr.co.lanvetec.app.data.item.EventboardItem;

public final class EventBoardResponseListener implements Response.Listener {
    public final EventBoardActivity activity;
    public final String requestPath;

    public EventBoardResponseListener(EventBoardActivity eventBoardActivity, String str) {
        this.activity = eventBoardActivity;
        this.requestPath = str;
    }

    public void onResponse(String str) {
        JsonParser logAndCreateJsonParser = PlayerHelpers.logAndCreateJsonParser("11111 = onResponse = ", str);
        if (this.requestPath.startsWith("/events")) {
            JsonObject asJsonObject = (JsonObject) logAndCreateJsonParser.parse(str);
            int elementToInt = AppUtils.elementToInt(asJsonObject.getAsJsonObject().get("total"));
            JsonArray asJsonArray = (JsonArray) logAndCreateJsonParser.parse(asJsonObject.get("list").toString());
            EventBoardActivity eventBoardActivity = this.activity;
            // Pages hold 10 items. With total 25 on pageNo 2, the test 25 > 20 sets the flag true;
            // on pageNo 3, 25 > 30 is false, which marks the last page.
            if (elementToInt > eventBoardActivity.pageNo * 10) {
                eventBoardActivity.isWinnerFlag = true;
            } else {
                eventBoardActivity.isWinnerFlag = false;
            }
            // Only page 1 clears the list, so later pages append after the items already loaded
            // instead of replacing them.
            if (eventBoardActivity.pageNo == 1) {
                eventBoardActivity.eventItems.clear();
            }
            JsonArray jsonArray = asJsonArray;
            int i = 0;
            while (i < asJsonArray.size()) {
                JsonObject logAndCreateJsonParser2 = jsonArray.get(i).getAsJsonObject();
                String jsonFieldString = PlayerHelpers.getJsonFieldString(asJsonArray, i, "id");
                String jsonFieldString2 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "result");
                String jsonFieldString3 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "imgUrl");
                String jsonFieldString4 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "title");
                String jsonFieldString5 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "text");
                String jsonFieldString6 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "openAt");
                String jsonFieldString7 = PlayerHelpers.getJsonFieldString(asJsonArray, i, "closeAt");
                // pageNo is read straight from the item object with AppUtils.elementToString,
                // unlike the other fields, which go through getJsonFieldString.
                String elementToString = AppUtils.elementToString(logAndCreateJsonParser2.get("pageNo"));
                EventboardItem eventboardItem = new EventboardItem();
                eventboardItem.setId(jsonFieldString);
                eventboardItem.setResult(jsonFieldString2);
                eventboardItem.setImgUrl(jsonFieldString3);
                eventboardItem.setTitle(jsonFieldString4);
                eventboardItem.setText(jsonFieldString5);
                eventboardItem.setOpenAt(jsonFieldString6);
                eventboardItem.setCloseAt(jsonFieldString7);
                eventboardItem.setPageNo(elementToString);
                // Each parsed item is added to the activity's list in response order.
                this.activity.eventItems.add(eventboardItem);
                i++;
                jsonArray = asJsonArray;
            }
            // After every page, the selection is reset to the first row and the whole adapter is
            // redrawn.
            this.activity.adapter.setSelectedPosition(0);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * This is Volley's generic entry point. The cast means this listener only works with string
     * requests; any other response type throws ClassCastException.
     */
    @Override
    public final void onResponse(Object obj) {
        onResponse((String) obj);
    }
}
