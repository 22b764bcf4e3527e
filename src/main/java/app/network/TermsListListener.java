/*
 * Fills the terms list of ServiceTermsActivity from a Volley response that holds a JSON array of
 * terms, keeping only some entries. It then resets the adapter selection and shows the term
 * content.
 */
package app.network;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.ServiceTermsActivity;
import kr.co.lanvetec.app.data.item.TermsItem;

public final class TermsListListener implements Response.Listener {
    public final ServiceTermsActivity activity;
    public final String path;

    public TermsListListener(ServiceTermsActivity serviceTermsActivity) {
        this.activity = serviceTermsActivity;
        this.path = "/terms/0";
    }

    @Override
    public void onResponse(Object obj) {
        // Raw callback; the response must be a String.
        onResponse((String) obj);
    }

    public void onResponse(String response) {
        ServiceTermsActivity serviceTermsActivity = this.activity;
        // Loading stops before parsing, so the indicator goes away even if parsing throws.
        serviceTermsActivity.stopLoading();
        Logger.logError("11111 = onResponse = " + response);
        JsonParser jsonParser = new JsonParser();
        if (this.path.startsWith("/terms/")) {
            // The top level of the response must be a JSON array, and each element is read as an
            // object with id, title and content.
            JsonArray json = (JsonArray) jsonParser.parse(response);
            Logger.logError("=== " + json.size());
            ArrayList terms = serviceTermsActivity.terms;
            // The list is cleared first, so a repeated response replaces the entries rather than
            // adding to them.
            terms.clear();
            for (int i = 0; i < json.size(); i++) {
                TermsItem termsItem = new TermsItem();
                String id = ResponseHelpers.fieldString(json, i, "id");
                String title = ResponseHelpers.fieldString(json, i, "title");
                String elementToString = AppUtils.elementToString(json.get(i).getAsJsonObject().get("content"));
                termsItem.setId(id);
                termsItem.setTitle(title);
                termsItem.setContent(elementToString);
                // Only ids "1", "2", "4" and "14" are kept, in array order; for example, with ids
                // 1, 3 and 4 the list holds 1 and then 4.
                if (id.equals("1") || id.equals("2") || id.equals("4") || id.equals("14")) {
                    terms.add(termsItem);
                }
            }
            // The selection resets to the first row before the adapter is refreshed. Content is
            // shown only if at least one term remains after the filter.
            serviceTermsActivity.termsAdapter.setSelectedPosition(0);
            serviceTermsActivity.termsAdapter.notifyDataSetChanged();
            if (terms != null && terms.size() > 0) {
                serviceTermsActivity.showTermContent();
            }
        }
    }
}
