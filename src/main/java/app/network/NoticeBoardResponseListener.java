/*
 * Handles string responses for the notice board screen and chooses its work by request path. A
 * category response replaces the activity's categoryList and refreshes both adapters with the
 * first position selected. A list response appends one page of notices to noticeList, shows or
 * hides the empty view based on the total, and notifies the adapter of the new rows. The listener
 * holds no data of its own; all lists, adapters and paging state live on the activity.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import kr.co.lanvetec.app.NoticeBoardActivty;
import kr.co.lanvetec.app.data.item.NoticeBoardCategoryItem;
import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;

public final class NoticeBoardResponseListener implements Response.Listener<String> {
    public final NoticeBoardActivty activity;
    public final String requestPath;

    @Override
    public void onResponse(String response) {
        JsonParser parser = ResponseHelpers.logAndCreateParser("111 = onResponse = ", response);

        if (requestPath.startsWith("/notice/category")) {
            // Calling removeAll with the list itself empties it, so each category response
            // replaces the list rather than adding to it.
            activity.categoryList.removeAll(activity.categoryList);

            NoticeBoardCategoryItem categoryItem = new NoticeBoardCategoryItem();
            JsonArray jsonArray = (JsonArray) parser.parse(response);

            for (int i = 0; i < jsonArray.size(); i++) {
                NoticeBoardCategoryItem item = new NoticeBoardCategoryItem();

                String id = ResponseHelpers.fieldString(jsonArray, i, "id");
                String name = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("name"));

                item.setId(id);
                item.setName(name);

                activity.categoryList.add(item);
            }
            activity.categoryAdapter.notifyDataSetChanged();
            activity.noticeAdapter.setSelectedPosition(0);
            activity.noticeAdapter.notifyDataSetChanged();

        } else if (requestPath.startsWith("/notice/list")) {
            JsonObject jsonObject = (JsonObject) parser.parse(response);
            String totalPage = CommonUtils.getJsonString(jsonObject, "total");
            // The list array is re-parsed from its own JSON text; list must be an array, or the
            // cast throws.
            JsonArray jsonArray = (JsonArray) parser.parse(jsonObject.get("list").toString());

            for (int i = 0; i < jsonArray.size(); i++) {
                NoticeBoardRecyclerItem recyclerItem = new NoticeBoardRecyclerItem();

                String pageNo = ResponseHelpers.fieldString(jsonArray, i, "pageNo");
                String id = ResponseHelpers.fieldString(jsonArray, i, "id");
                String categoryId = ResponseHelpers.fieldString(jsonArray, i, "categoryId");
                String title = ResponseHelpers.fieldString(jsonArray, i, "title");
                String text = ResponseHelpers.fieldString(jsonArray, i, "text");
                String createdAt = ResponseHelpers.fieldString(jsonArray, i, "createdAt");
                String topPost = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("top"));

                recyclerItem.setPagNo(pageNo);
                recyclerItem.setId(id);
                recyclerItem.setCategoryId(categoryId);
                recyclerItem.setTitle(title);
                recyclerItem.setText(text);
                recyclerItem.setCreatedAt(createdAt);
                recyclerItem.setTop(topPost);

                // Page 1 keeps every item; on later pages, any item whose top field reads true is
                // skipped.
                if (activity.pageNo == 1 || (activity.pageNo > 1 && !topPost.equals("true"))) {
                    activity.noticeList.add(recyclerItem);
                }
            }

            // total must be a numeric string, or parseInt throws; a value below 1 shows the empty
            // view.
            if (Integer.parseInt(totalPage) < 1) {
                activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.emptyView.setVisibility(View.GONE);
            }

            // Insert notifications are sent only when the activity's id is empty, and they assume
            // 10 rows per page. For pageNo 2 the offset is 10, so with 17 items, positions 10 to
            // 16 are announced.
            if (!(activity.id.length() > 0)) {
                if (activity.noticeAdapter.getItemCount() > ((activity.pageNo * 10) - 10)) {
                    for (int i = 0; i < (activity.noticeAdapter.getItemCount() - ((activity.pageNo * 10) - 10)); i++) {
                        activity.noticeAdapter.notifyItemInserted(((activity.pageNo * 10) - 10) + (i));
                    }
                }
            }
        }
    }

    public NoticeBoardResponseListener(NoticeBoardActivty activity, String requestPath) {
        this.activity = activity;
        this.requestPath = requestPath;
    }
}
