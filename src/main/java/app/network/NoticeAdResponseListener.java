/*
 * Decides where the notice screen goes after an ad request returns. An empty body, a present
 * `"no-ad"` key or any exception sends the user to `MainActivity` and closes the whole task stack
 * below it. Otherwise the ads, impression, click and error sections that are present and non-null
 * are copied into the shared `ApplicationActivity.daPopupResultItem`, and the ad screen opens
 * while only the notice screen finishes.
 */
package app.network;

import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.NoticeActivity;
import kr.co.lanvetec.app.NoticeDaActivity;
import kr.co.lanvetec.app.data.item.DaAdsItem;
import kr.co.lanvetec.app.data.item.DaClickItem;
import kr.co.lanvetec.app.data.item.DaErrorItem;
import kr.co.lanvetec.app.data.item.DaImpressionItem;

public final class NoticeAdResponseListener implements Response.Listener<String> {
    public final NoticeActivity activity;

    public NoticeAdResponseListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        ResponseHelpers.logValue("11111 = onResponse = ", response);
        NoticeActivity noticeActivity = this.activity;
        try {
            // A null or empty body counts as "no ad" and takes the same route as the `"no-ad"`
            // case.
            if (response == null || response.length() <= 0) {
                noticeActivity.startActivity(new Intent(noticeActivity, MainActivity.class));
                noticeActivity.finishAffinity();
            } else {
                // A body that is not a JSON object makes this cast or the parse throw, which the
                // catch below turns into the main-screen route.
                JsonObject asJsonObject = (JsonObject) new JsonParser().parse(response);
                JsonElement jsonElement = asJsonObject.getAsJsonObject().get("no-ad");
                // Only an absent or JSON-null `"no-ad"` allows the ad; any other value, even
                // `false`, goes to the main screen.
                if (jsonElement == null || jsonElement.isJsonNull()) {
                    JsonElement jsonElement2 = asJsonObject.getAsJsonObject().get("ads");
                    // Each section is written only when present. An absent section leaves whatever
                    // the shared result item already held for it.
                    if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
                        DaAdsItem daAdsItem = new DaAdsItem();
                        daAdsItem.setId1(AppUtils.elementToString(jsonElement2.getAsJsonObject().get("id1")));
                        daAdsItem.setId2(AppUtils.elementToString(jsonElement2.getAsJsonObject().get("id2")));
                        daAdsItem.setId3(AppUtils.elementToString(jsonElement2.getAsJsonObject().get("id3")));
                        ApplicationActivity.daPopupResultItem.setAds(daAdsItem);
                    }
                    JsonElement jsonElement3 = asJsonObject.getAsJsonObject().get("impression");
                    if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
                        DaImpressionItem daImpressionItem = new DaImpressionItem();
                        daImpressionItem.setId(AppUtils.elementToString(jsonElement3.getAsJsonObject().get("id")));
                        daImpressionItem.setImageUrl(AppUtils.elementToString(jsonElement3.getAsJsonObject().get("image_url")));
                        daImpressionItem.setImageSize(AppUtils.elementToString(jsonElement3.getAsJsonObject().get("image_size")));
                        daImpressionItem.setTracking(AppUtils.elementToString(jsonElement3.getAsJsonObject().get("tracking")));
                        ApplicationActivity.daPopupResultItem.setImpression(daImpressionItem);
                    }
                    JsonElement jsonElement4 = asJsonObject.getAsJsonObject().get("click");
                    if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
                        DaClickItem daClickItem = new DaClickItem();
                        daClickItem.setUrl(AppUtils.elementToString(jsonElement4.getAsJsonObject().get("url")));
                        daClickItem.setTracking(AppUtils.elementToString(jsonElement4.getAsJsonObject().get("tracking")));
                        ApplicationActivity.daPopupResultItem.setClick(daClickItem);
                    }
                    JsonElement jsonElement5 = asJsonObject.getAsJsonObject().get("error");
                    if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
                        DaErrorItem daErrorItem = new DaErrorItem();
                        daErrorItem.setUrl(AppUtils.elementToString(jsonElement5.getAsJsonObject().get("url")));
                        ApplicationActivity.daPopupResultItem.setError(daErrorItem);
                    }
                    // Opened even when no section was present, so the ad screen must cope with a
                    // partly filled result item.
                    noticeActivity.startActivity(new Intent(noticeActivity, NoticeDaActivity.class));
                    // Only this screen finishes here, unlike the `finishAffinity` calls on the
                    // main-screen paths.
                    noticeActivity.finish();
                } else {
                    noticeActivity.startActivity(new Intent(noticeActivity, MainActivity.class));
                    noticeActivity.finishAffinity();
                }
            }
        } catch (Exception e) {
            Logger.logError("e === " + e.toString());
            e.printStackTrace();
            noticeActivity.startActivity(new Intent(noticeActivity, MainActivity.class));
            noticeActivity.finishAffinity();
        }
    }
}
