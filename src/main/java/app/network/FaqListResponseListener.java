/*
 * Turns a FAQ server response into rows on the FAQ board activity, choosing the parse by the
 * request path given at construction. For the category path it rebuilds both category lists from a
 * JSON array and refreshes the category adapter. For the list path it appends one page of entries
 * to filteredItems, toggles the empty view and tells the list adapter which rows were inserted.
 * Any other path is ignored. The generic Volley callback casts to String and delegates.
 */
package app.network;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.FaqBoardActivity;
import kr.co.lanvetec.app.data.item.ServiceBoardCategoryItem;
import kr.co.lanvetec.app.data.item.ServiceBoardRecyclerItem;
import app.billing.AppUtils;

public final class FaqListResponseListener implements Response.Listener {
    public final FaqBoardActivity activity;
    /**
     * Request path; its prefix selects which of the two response shapes is parsed.
     */
    public final String path;

    public FaqListResponseListener(FaqBoardActivity faqBoardActivity, String str) {
        this.activity = faqBoardActivity;
        this.path = str;
    }

    public void onResponse(String response) {
        JsonParser parser = ResponseHelpers.logAndCreateParser("111 = onResponse = ", response);
        String requestPath = this.path;
        if (requestPath.startsWith("/faq/category")) {
            FaqBoardActivity faqBoardActivity = this.activity;
            // Both lists are cleared first, so a repeated category response replaces the previous
            // result instead of adding to it.
            faqBoardActivity.categories.clear();
            faqBoardActivity.items.clear();
            new ServiceBoardCategoryItem();
            // The body must be a JSON array at the top level; any other shape makes this cast
            // throw.
            JsonArray jsonArray = (JsonArray) parser.parse(response);
            for (int i = 0; i < jsonArray.size(); i++) {
                ServiceBoardCategoryItem serviceBoardCategoryItem = new ServiceBoardCategoryItem();
                String id = ResponseHelpers.fieldString(jsonArray, i, "id");
                String parentId = ResponseHelpers.fieldString(jsonArray, i, "parentId");
                String name = ResponseHelpers.fieldString(jsonArray, i, "name");
                String template = ResponseHelpers.fieldString(jsonArray, i, "template");
                String isHide = AppUtils.elementToString(jsonArray.get(i).getAsJsonObject().get("isHide"));
                serviceBoardCategoryItem.setId(id);
                serviceBoardCategoryItem.setParentId(parentId);
                serviceBoardCategoryItem.setName(name);
                serviceBoardCategoryItem.setTemplate(template);
                serviceBoardCategoryItem.setIsHide(isHide);
                // Only visible top-level categories are listed
                if (parentId.equals("0") && !isHide.equals("true")) {
                    faqBoardActivity.categories.add(serviceBoardCategoryItem);
                }
                // Every category, hidden or nested, still goes into items. So items keeps the full
                // set while categories holds only the shown ones. Example: an entry with parentId
                // "3" and isHide "false" lands only in items.
                faqBoardActivity.items.add(serviceBoardCategoryItem);
            }
            faqBoardActivity.categoryAdapter.notifyDataSetChanged();
        } else if (requestPath.startsWith("/faq/list")) {
            FaqBoardActivity faqBoardActivity = this.activity;
            JsonObject jsonObject = (JsonObject) parser.parse(response);
            String total = CommonUtils.getJsonString(jsonObject, "total");
            // The list member is serialised and parsed again to get it as a JSON array.
            JsonArray listArray = (JsonArray) parser.parse(jsonObject.get("list").toString());
            for (int i = 0; i < listArray.size(); i++) {
                ServiceBoardRecyclerItem serviceBoardRecyclerItem = new ServiceBoardRecyclerItem();
                String pageNo = ResponseHelpers.fieldString(listArray, i, "pageNo");
                String id = ResponseHelpers.fieldString(listArray, i, "id");
                String categoryId = ResponseHelpers.fieldString(listArray, i, "categoryId");
                String title = ResponseHelpers.fieldString(listArray, i, "title");
                String content = ResponseHelpers.fieldString(listArray, i, "content");
                String text = ResponseHelpers.fieldString(listArray, i, "text");
                String orderNo = ResponseHelpers.fieldString(listArray, i, "orderNo");
                String adminId = ResponseHelpers.fieldString(listArray, i, "adminId");
                String createdAt = AppUtils.elementToString(listArray.get(i).getAsJsonObject().get("createdAt"));
                serviceBoardRecyclerItem.setPageNo(pageNo);
                serviceBoardRecyclerItem.setId(id);
                serviceBoardRecyclerItem.setCategoryId(categoryId);
                serviceBoardRecyclerItem.setTitle(title);
                serviceBoardRecyclerItem.setContent(content);
                serviceBoardRecyclerItem.setText(text);
                serviceBoardRecyclerItem.setOrderNo(orderNo);
                serviceBoardRecyclerItem.setAdminId(adminId);
                serviceBoardRecyclerItem.setCreatedAt(createdAt);
                faqBoardActivity.filteredItems.add(serviceBoardRecyclerItem);
            }
            // total is read as an int, so a missing or non-numeric value throws
            // NumberFormatException. A total below 1 refreshes the adapter and shows the empty
            // view; any positive total hides it.
            if (Integer.parseInt(total) < 1) {
                faqBoardActivity.listAdapter.notifyDataSetChanged();
                faqBoardActivity.emptyView.setVisibility(View.VISIBLE);
            } else {
                faqBoardActivity.emptyView.setVisibility(View.GONE);
            }
            int itemCount = faqBoardActivity.listAdapter.getItemCount();
            int currentPage = faqBoardActivity.pageNo;
            // Pages hold 10 rows; only the rows past the earlier pages are announced as inserted
            if (itemCount > (currentPage * 10) - 10) {
                // Example: pageNo 3 with 25 rows in the adapter gives a start of 20, so positions
                // 20 to 24 are announced one by one.
                for (int offset = 0; offset < faqBoardActivity.listAdapter.getItemCount() - ((faqBoardActivity.pageNo * 10) - 10); offset++) {
                    faqBoardActivity.listAdapter.notifyItemInserted((faqBoardActivity.pageNo * 10) - 10 + offset);
                }
                return;
            }
            // Reached when the adapter holds no more rows than the earlier pages did, so this page
            // added nothing and pageNo steps back by one. Example: pageNo 3 with 20 rows gives 20
            // > 20 false, so pageNo becomes 2.
            faqBoardActivity.pageNo = currentPage - 1;
        }
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        onResponse((String) obj);
    }
}
