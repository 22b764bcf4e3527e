/*
 * Turns the notice detail response into a NoticeBoardRecyclerItem, stores it in the static
 * ApplicationActivity.noticeboardItem and then asks the detail screen to show it. The item is
 * handed over only through that shared field, so the store must come before showNoticeDetail.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.NoticeBoardDetailActivity;
import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;

public final class NoticeBoardDetailResponseListener implements Response.Listener<String> {

    public final NoticeBoardDetailActivity activity;
    public final String requestPath;

    public NoticeBoardDetailResponseListener(NoticeBoardDetailActivity noticeBoardDetailActivity, String path){
        this.activity = noticeBoardDetailActivity;
        this.requestPath = path;
    }

    @Override
    public void onResponse(String response) {

        JsonParser parser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("111 = onResponse = ", response);
        // The prefix includes the question mark, so only detail requests that carry a query string
        // are handled here.
        if (requestPath.startsWith("/notice/detail?")) {
            // An empty body skips parsing and leaves noticeboardItem holding the notice stored
            // before, yet showNoticeDetail still runs.
            if (response != null && response.length() > 0) {
                // The body must be a JSON object, and each field is read as a string through
                // CommonUtils.getJsonString.
                JsonObject obj = (JsonObject) parser.parse(response);

                String pageNo = CommonUtils.getJsonString(obj, "pageNo");
                String id = CommonUtils.getJsonString(obj, "id");
                String categoryId = CommonUtils.getJsonString(obj, "categoryId");
                String title = CommonUtils.getJsonString(obj, "title");
                String text = CommonUtils.getJsonString(obj, "text");
                String createdAt = CommonUtils.getJsonString(obj, "createdAt");
                String top = CommonUtils.getJsonString(obj, "top");

                NoticeBoardRecyclerItem noticeboarditem = new NoticeBoardRecyclerItem();

                noticeboarditem.setPagNo(pageNo);
                noticeboarditem.setId(id);
                noticeboarditem.setCategoryId(categoryId);
                noticeboarditem.setTitle(title);
                noticeboarditem.setText(text);
                noticeboarditem.setCreatedAt(createdAt);
                noticeboarditem.setTop(top);

                // This replaces any earlier notice, so only the last response received is kept.
                ApplicationActivity.noticeboardItem = noticeboarditem;

            }
            int estimum = NoticeBoardDetailActivity.defaultValue;
            activity.showNoticeDetail();
        }
    }
}
