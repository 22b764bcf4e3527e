/*
 * Parses replies for the one-to-one board, choosing the branch by the path the listener was built
 * with. A category reply rebuilds the category list with a synthetic All entry at id 0, keeps only
 * visible top-level categories, and then starts the list request, so categories always arrive
 * before questions. A list reply replaces the question items, shows the empty view when the
 * reported total is under one, and refreshes the adapter. A path matching neither prefix is
 * ignored.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import kr.co.lanvetec.app.OneToOneBoardActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.QnaRecyclerItem;
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;

public final class QnaResponseListener implements Response.Listener<String> {

    public final OneToOneBoardActivity activity;
    public final String path;

    @Override
    public void onResponse(String str) {
        JsonParser parser = ResponseHelpers.logAndCreateParser("111 = onResponse = ", str);
        OneToOneBoardActivity activity2 = this.activity;
        if (this.path.startsWith("/qna/category")) {
            // Cleared first, so a repeated category reply does not duplicate entries.
            activity2.categoryItems.clear();
            // The synthetic All entry always sits at index 0, ahead of every server category.
            ServiceBoardCategoryItem qnaCategoryItem = new ServiceBoardCategoryItem();
            qnaCategoryItem.setId("0");
            qnaCategoryItem.setParentId("0");
            qnaCategoryItem.setName(activity2.getString(R.string.onetoone_text_all));
            qnaCategoryItem.setTemplate("");
            activity2.categoryItems.add(qnaCategoryItem);
            // The category reply must be a top-level JSON array, and each element an object;
            // otherwise the cast or getAsJsonObject throws.
            JsonArray asJsonArray = (JsonArray) parser.parse(str);
            for (int i = 0; i < asJsonArray.size(); i++) {
                ServiceBoardCategoryItem categoryItem = new ServiceBoardCategoryItem();
                String id = ResponseHelpers.fieldString(asJsonArray, i, "id");
                String parentId = ResponseHelpers.fieldString(asJsonArray, i, "parentId");
                String name = ResponseHelpers.fieldString(asJsonArray, i, "name");
                String template = ResponseHelpers.fieldString(asJsonArray, i, "template");
                String elementToString = AppUtils.elementToString(asJsonArray.get(i).getAsJsonObject().get("isHide"));
                categoryItem.setId(id);
                categoryItem.setParentId(parentId);
                categoryItem.setName(name);
                categoryItem.setTemplate(template);
                // Only visible top-level categories are listed.
                if (parentId.equals("0") && !elementToString.equals("true")) {
                    // For example, an entry with parentId 3 is skipped even when visible. parentId
                    // must be exactly the string 0, so 00 is also skipped.
                    activity2.categoryItems.add(categoryItem);
                }
            }
            // The list request is chained from the category reply, so the list loads only after
            // the categories are in place.
            activity2.loadFromServer("/qna/list");
        } else if (this.path.startsWith("/qna/list")) {
            // Replaced wholesale: this reply does not append to earlier pages.
            activity2.qnaItems.clear();
            // The list reply must be an object holding total and qnaList.
            JsonObject asJsonObject = (JsonObject) parser.parse(str);
            String jsonString = CommonUtils.getJsonString(asJsonObject, "total");
            // qnaList is written back to text and parsed again to obtain it as an array.
            JsonArray asJsonArray2 = (JsonArray) parser.parse(asJsonObject.get("qnaList").toString());
            for (int i2 = 0; i2 < asJsonArray2.size(); i2++) {
                QnaRecyclerItem qnaRecyclerItem = new QnaRecyclerItem();
                String email = ResponseHelpers.fieldString(asJsonArray2, i2, "email");
                String categoryId = ResponseHelpers.fieldString(asJsonArray2, i2, "categoryId");
                String title = ResponseHelpers.fieldString(asJsonArray2, i2, "title");
                String content = ResponseHelpers.fieldString(asJsonArray2, i2, "content");
                String date = ResponseHelpers.fieldString(asJsonArray2, i2, "date");
                String result = ResponseHelpers.fieldString(asJsonArray2, i2, "result");
                boolean elementToBoolean = AppUtils.elementToBoolean(asJsonArray2.get(i2).getAsJsonObject().get("isResultHtml"));
                qnaRecyclerItem.setEmail(email);
                qnaRecyclerItem.setCategoryId(categoryId);
                qnaRecyclerItem.setTitle(title);
                qnaRecyclerItem.setContent(content);
                qnaRecyclerItem.setDate(date);
                qnaRecyclerItem.setResult(result);
                qnaRecyclerItem.setResultHtml(elementToBoolean);
                activity2.qnaItems.add(qnaRecyclerItem);
            }
            // The reported total, not the count of parsed items, drives the empty view, and it
            // must be an integer string or parseInt throws. A total of 0 shows the empty view; a
            // total of 3 hides it.
            if (Integer.parseInt(jsonString) < 1) {
                activity2.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity2.emptyView.setVisibility(View.GONE);
            }
            // Notified once, after every item has been added.
            activity2.adapter.notifyDataSetChanged();
        }
    }

    public QnaResponseListener(OneToOneBoardActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
