/*
 * Fills the terms screen from a /terms/ response. The body is read as a JSON array of objects with
 * id, title and content, and each object becomes a TermsItem appended to the activity's
 * contentList; the first list entry is shown. A null or empty body shows the layout with a blank
 * title and content, and paths outside /terms/ are ignored.
 */
package app.network;

import android.view.View;
import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.TermsActivity;
import kr.co.lanvetec.app.data.item.TermsItem;

import app.billing.AppUtils;

public final class TermsListener implements Response.Listener {
    public final TermsActivity activity;
    public final String path;

    public TermsListener(TermsActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onResponse(Object obj) {
        onResponse((String) obj);
    }

    public void onResponse(String response) {
        JsonParser parser = com.bitmovin.player.core.util.PlayerHelpers.logAndCreateJsonParser("11111 = onResponse = ", response);
        if (this.path.startsWith("/terms/")) {
            TermsActivity termsActivity = this.activity;
            if (response != null && response.length() >= 1) {
                // Parse failures are not caught here: a body that is not an array, or an element
                // that is not an object, throws out of onResponse.
                JsonArray arr = (JsonArray) parser.parse(response);
                for (int i = 0; i < arr.size(); i++) {
                    TermsItem item = new TermsItem();
                    String id = AppUtils.elementToString(arr.get(i).getAsJsonObject().get("id"));
                    String title = AppUtils.elementToString(arr.get(i).getAsJsonObject().get("title"));
                    String content = AppUtils.elementToString(arr.get(i).getAsJsonObject().get("content"));
                    item.setId(id);
                    item.setTitle(title);
                    item.setContent(content);
                    // Items are appended to what is already in the list: a two-item body adds two
                    // entries, a second identical response makes four, and entry 0 stays the first
                    // item.
                    termsActivity.contentList.add(item);
                }
                // A body of "[]" leaves contentList empty and falls through to the blank layout below.
                if (!termsActivity.contentList.isEmpty()) {
                    termsActivity.binding.termsLayout.setVisibility(View.VISIBLE);
                    termsActivity.binding.termsTitle.setText(((TermsItem) termsActivity.contentList.get(0)).getTitle());
                    TermsActivity.showContent(termsActivity, ((TermsItem) termsActivity.contentList.get(0)).getContent());
                    return;
                }
            }
            termsActivity.binding.termsLayout.setVisibility(View.VISIBLE);
            termsActivity.binding.termsTitle.setText("");
            TermsActivity.showContent(termsActivity, "");
        }
    }
}
