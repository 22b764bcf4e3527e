/*
 * Routes Volley string responses to one of several screens, chosen by the int type fixed at
 * construction, and casts the stored Context to the activity that type expects. Types 0 and 2
 * rebuild the shared static favoriteList from a JSON array and preselect the entry matching the
 * activity's purpose. Types 1 and 3 read an ad-decision object, fill
 * ApplicationActivity.daPopupResultItem and launch either the main screen or the notice ad screen.
 * Any other type stores a validated session into ApplicationActivity statics, UserSession, shared
 * preferences and HeaderManager. A type that does not match the Context's class fails with
 * ClassCastException.
 */
package app.network;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.session.UserSession;
import favorite.FavoriteSportItem;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.NoticeDaActivity;
import kr.co.lanvetec.app.OauthChangeOtherInfoActivity;
import kr.co.lanvetec.app.OauthLoginActivity;
import kr.co.lanvetec.app.OauthRegistrationOtherInfoActivity;
import kr.co.lanvetec.app.SplashActivity;
import kr.co.lanvetec.app.data.item.DaAdsItem;
import kr.co.lanvetec.app.data.item.DaClickItem;
import kr.co.lanvetec.app.data.item.DaErrorItem;
import kr.co.lanvetec.app.data.item.DaImpressionItem;
import kr.co.lanvetec.app.data.item.SessionValidate;

import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

import app.billing.AppUtils;
import app.billing.Logger;
import network.HeaderManager;

public final class ActivityResponseListener implements Response.Listener {
    /**
     * Selects the branch in onResponse: 0 for the change-info screen, 1 for login, 2 for
     * registration, 3 for splash, and any other value for session validation.
     */
    public final int type;
    /**
     * Branches 0 to 3 cast this to a concrete activity, while the default branch only uses it as a
     * Context for shared preferences.
     */
    public final Context context;

    public ActivityResponseListener(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onResponse(Object response) {
        switch (type) {
            case 0: {
                OauthChangeOtherInfoActivity activity = (OauthChangeOtherInfoActivity) context;
                String s = (String) response;
                Logger.logError("11111 = onResponse = " + s);

                // Clearing first leaves only this response's entries; the list is static, so every
                // screen reading favoriteList sees the new contents.
                ApplicationActivity.favoriteList.clear();

                // The body must be a JSON array of objects; anything else throws from Gson, and
                // nothing in this branch catches it.
                JsonArray jArray = JsonParser.parseString(s).getAsJsonArray();

                for (int i = 0; i < jArray.size(); i++) {
                    JsonObject jsonObject = jArray.get(i).getAsJsonObject();
                    FavoriteSportItem item2 = new FavoriteSportItem();

                    String favoriteId = AppUtils.elementToString(jsonObject.get("id"));
                    String favoriteName = AppUtils.elementToString(jsonObject.get("name"));

                    item2.setId(favoriteId);
                    item2.setName(favoriteName);

                    ApplicationActivity.favoriteList.add(item2);
                }

                // Every entry whose id equals activity.purpose is applied, so with duplicate ids
                // the last match decides the text, selection and scroll. For example, ids "1",
                // "3", "5" with purpose "3" select position 1. parseInt throws
                // NumberFormatException if a matching id is not numeric.
                for (int i = 0; i < ApplicationActivity.favoriteList.size(); i++) {
                    if (ApplicationActivity.favoriteList.get(i).getId().equals(activity.purpose)) {
                        activity.binding.changeprofileEdittext03.setText(ApplicationActivity.favoriteList.get(i).getName());
                        activity.selectedPurposeId = Integer.parseInt(ApplicationActivity.favoriteList.get(i).getId());
                        activity.purposeAdapter.setSelectedPosition(i);
                        activity.purposeAdapter.notifyDataSetChanged();
                        activity.purposeRecycler.scrollToPosition(i);
                    }
                }

                // Called after the list and selection are set, so the button state reflects the
                // purpose just chosen.
                activity.updateNextButton();
                break;
            }
            case 1: {
                OauthLoginActivity activity = (OauthLoginActivity) context;
                String s = (String) response;
                Logger.logError("11111 = onResponse = " + s);
                Intent intent;

                try {
                    // A null or empty body skips parsing and goes straight to the main screen.
                    if (s != null && s.length() > 0) {
                        JsonObject jsonObject = new JsonParser().parse(s).getAsJsonObject();

                        // Any non-null "no-ad" value means no ad is shown, and the ads,
                        // impression, click and error keys are then not read at all.
                        JsonElement noAdElement = jsonObject.getAsJsonObject().get("no-ad");
                        if (noAdElement != null && !noAdElement.isJsonNull()) {
                            // MainActivity is named by a string rather than a class literal, so
                            // renaming that class means changing this literal in every branch that
                            // uses it.
                            intent = new Intent().setClassName(activity, "kr.co.lanvetec.app.MainActivity");
                        } else {
                            // Each of ads, impression, click and error is optional and only
                            // replaces its own part of the shared daPopupResultItem when present.
                            // Absent parts keep whatever that static item held from earlier
                            // responses.
                            JsonElement adsElement = jsonObject.getAsJsonObject().get("ads");
                            if (adsElement != null && !adsElement.isJsonNull()) {
                                DaAdsItem daAdsItem = new DaAdsItem();

                                String id1 = AppUtils.elementToString(adsElement.getAsJsonObject().get("id1"));
                                String id2 = AppUtils.elementToString(adsElement.getAsJsonObject().get("id2"));
                                String id3 = AppUtils.elementToString(adsElement.getAsJsonObject().get("id3"));

                                daAdsItem.setId1(id1);
                                daAdsItem.setId2(id2);
                                daAdsItem.setId3(id3);

                                ApplicationActivity.daPopupResultItem.setAds(daAdsItem);
                            }

                            JsonElement impressionElement = jsonObject.getAsJsonObject().get("impression");
                            if (impressionElement != null && !impressionElement.isJsonNull()) {
                                DaImpressionItem daImpressionItem = new DaImpressionItem();

                                String id = AppUtils.elementToString(impressionElement.getAsJsonObject().get("id"));
                                String imageUrl = AppUtils.elementToString(impressionElement.getAsJsonObject().get("image_url"));
                                String imageSize = AppUtils.elementToString(impressionElement.getAsJsonObject().get("image_size"));
                                String tracking = AppUtils.elementToString(impressionElement.getAsJsonObject().get("tracking"));

                                daImpressionItem.setId(id);
                                daImpressionItem.setImageUrl(imageUrl);
                                daImpressionItem.setImageSize(imageSize);
                                daImpressionItem.setTracking(tracking);

                                ApplicationActivity.daPopupResultItem.setImpression(daImpressionItem);
                            }

                            JsonElement clickElement = jsonObject.getAsJsonObject().get("click");
                            if (clickElement != null && !clickElement.isJsonNull()) {
                                DaClickItem daClickItem = new DaClickItem();

                                String url = AppUtils.elementToString(clickElement.getAsJsonObject().get("url"));
                                String tracking = AppUtils.elementToString(clickElement.getAsJsonObject().get("tracking"));

                                daClickItem.setUrl(url);
                                daClickItem.setTracking(tracking);

                                ApplicationActivity.daPopupResultItem.setClick(daClickItem);
                            }

                            JsonElement errorElement = jsonObject.getAsJsonObject().get("error");
                            if (errorElement != null && !errorElement.isJsonNull()) {
                                DaErrorItem daErrorItem = new DaErrorItem();

                                String url = AppUtils.elementToString(errorElement.getAsJsonObject().get("url"));

                                daErrorItem.setUrl(url);

                                ApplicationActivity.daPopupResultItem.setError(daErrorItem);
                            }

                            // The notice screen is opened whenever "no-ad" is absent, even if none
                            // of the four parts were present.
                            intent = new Intent(activity, NoticeDaActivity.class);
                        }
                    } else {
                        intent = new Intent().setClassName(activity, "kr.co.lanvetec.app.MainActivity");
                    }
                } catch (Exception e) {
                    Logger.logError("e === " + e);
                    e.printStackTrace();
                    intent = new Intent().setClassName(activity, "kr.co.lanvetec.app.MainActivity");
                }

                activity.startActivity(intent);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so Back cannot return to the login screen.
                activity.finishAffinity();
                break;
            }
            case 2: {
                OauthRegistrationOtherInfoActivity activity = (OauthRegistrationOtherInfoActivity) context;
                String s = (String) response;
                Logger.logError("11111 = onResponse = " + s);

                // Same rebuild as type 0, but for the registration screen; it finishes by calling
                // updateNextButtonState instead of updateNextButton.
                ApplicationActivity.favoriteList.clear();

                JsonArray jArray = JsonParser.parseString(s).getAsJsonArray();

                for (int i = 0; i < jArray.size(); i++) {
                    JsonObject jsonObject = jArray.get(i).getAsJsonObject();
                    FavoriteSportItem item2 = new FavoriteSportItem();

                    String favoriteId = AppUtils.elementToString(jsonObject.get("id"));
                    String favoriteName = AppUtils.elementToString(jsonObject.get("name"));

                    item2.setId(favoriteId);
                    item2.setName(favoriteName);

                    ApplicationActivity.favoriteList.add(item2);
                }

                for (int i = 0; i < ApplicationActivity.favoriteList.size(); i++) {
                    if (ApplicationActivity.favoriteList.get(i).getId().equals(activity.purpose)) {
                        activity.binding.changeprofileEdittext03.setText(ApplicationActivity.favoriteList.get(i).getName());
                        activity.selectedPurposeId = Integer.parseInt(ApplicationActivity.favoriteList.get(i).getId());
                        activity.purposeAdapter.setSelectedPosition(i);
                        activity.purposeAdapter.notifyDataSetChanged();
                        activity.purposeRecycler.scrollToPosition(i);
                    }
                }

                activity.updateNextButtonState();
                break;
            }
            case 3: {
                // Same ad routing as type 1, but launched from the splash screen.
                SplashActivity activity = (SplashActivity) context;
                String s = (String) response;
                Logger.logError("11111 = onResponse = " + s);
                Intent intent;

                try {
                    if (s != null && s.length() > 0) {
                        JsonObject jsonObject = new JsonParser().parse(s).getAsJsonObject();

                        JsonElement noAdElement = jsonObject.getAsJsonObject().get("no-ad");
                        if (noAdElement != null && !noAdElement.isJsonNull()) {
                            intent = new Intent().setClassName(activity, "kr.co.lanvetec.app.MainActivity");
                        } else {
                            JsonElement adsElement = jsonObject.getAsJsonObject().get("ads");
                            if (adsElement != null && !adsElement.isJsonNull()) {
                                DaAdsItem daAdsItem = new DaAdsItem();

                                String id1 = AppUtils.elementToString(adsElement.getAsJsonObject().get("id1"));
                                String id2 = AppUtils.elementToString(adsElement.getAsJsonObject().get("id2"));
                                String id3 = AppUtils.elementToString(adsElement.getAsJsonObject().get("id3"));

                                daAdsItem.setId1(id1);
                                daAdsItem.setId2(id2);
                                daAdsItem.setId3(id3);

                                ApplicationActivity.daPopupResultItem.setAds(daAdsItem);
                            }

                            JsonElement impressionElement = jsonObject.getAsJsonObject().get("impression");
                            if (impressionElement != null && !impressionElement.isJsonNull()) {
                                DaImpressionItem daImpressionItem = new DaImpressionItem();

                                String id = AppUtils.elementToString(impressionElement.getAsJsonObject().get("id"));
                                String imageUrl = AppUtils.elementToString(impressionElement.getAsJsonObject().get("image_url"));
                                String imageSize = AppUtils.elementToString(impressionElement.getAsJsonObject().get("image_size"));
                                String tracking = AppUtils.elementToString(impressionElement.getAsJsonObject().get("tracking"));

                                daImpressionItem.setId(id);
                                daImpressionItem.setImageUrl(imageUrl);
                                daImpressionItem.setImageSize(imageSize);
                                daImpressionItem.setTracking(tracking);

                                ApplicationActivity.daPopupResultItem.setImpression(daImpressionItem);
                            }

                            JsonElement clickElement = jsonObject.getAsJsonObject().get("click");
                            if (clickElement != null && !clickElement.isJsonNull()) {
                                DaClickItem daClickItem = new DaClickItem();

                                String url = AppUtils.elementToString(clickElement.getAsJsonObject().get("url"));
                                String tracking = AppUtils.elementToString(clickElement.getAsJsonObject().get("tracking"));

                                daClickItem.setUrl(url);
                                daClickItem.setTracking(tracking);

                                ApplicationActivity.daPopupResultItem.setClick(daClickItem);
                            }

                            JsonElement errorElement = jsonObject.getAsJsonObject().get("error");
                            if (errorElement != null && !errorElement.isJsonNull()) {
                                DaErrorItem daErrorItem = new DaErrorItem();

                                String url = AppUtils.elementToString(errorElement.getAsJsonObject().get("url"));

                                daErrorItem.setUrl(url);

                                ApplicationActivity.daPopupResultItem.setError(daErrorItem);
                            }

                            intent = new Intent(activity, NoticeDaActivity.class);
                        }
                    } else {
                        intent = new Intent().setClassName(activity, "kr.co.lanvetec.app.MainActivity");
                    }
                } catch (Exception e) {
                    Logger.logError("e === " + e);
                    e.printStackTrace();
                    intent = new Intent().setClassName(activity, "kr.co.lanvetec.app.MainActivity");
                }

                activity.startActivity(intent);
                activity.finishAffinity();
                break;
            }
            default: {
                String s = (String) response;

                // The cast requires a JSON object body; an array or primitive throws
                // ClassCastException, which nothing here catches.
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(s);

                SessionValidate sessionValidate = (SessionValidate) CommonUtils.fromJson2(jsonObject, SessionValidate.class);

                ApplicationActivity.login_username = sessionValidate.getUsername();
                ApplicationActivity.login_name = sessionValidate.getName();
                ApplicationActivity.sns_login = sessionValidate.getSns();
                // Numeric ids are kept in the ApplicationActivity statics as decimal strings,
                // while UserSession receives the raw numeric values.
                ApplicationActivity.userId = Long.toString(sessionValidate.getUserId());
                ApplicationActivity.userInfoId = Long.toString(sessionValidate.getUserinfo_id());
                ApplicationActivity.userAge = sessionValidate.getAge();
                ApplicationActivity.userGender = sessionValidate.getGender();
                ApplicationActivity.userEmail = sessionValidate.getEmail();

                ApplicationActivity.accountId = Long.toString(sessionValidate.getAccount_id());

                ApplicationActivity.subscribed = sessionValidate.isSubscribed();
                ApplicationActivity.ciVerified = sessionValidate.isCi_verified();
                ApplicationActivity.isConnected = sessionValidate.isIs_connected();
                ApplicationActivity.rootUserId = Long.toString(sessionValidate.getRoot_user_id());
                // The request classes in this package read this field when building their
                // Authorization header, so requests built after this point carry the new token.
                ApplicationActivity.idToken = sessionValidate.getId_token();

                UserSession.INSTANCE.init(
                        sessionValidate.getUserId(),
                        sessionValidate.getAccount_id(),
                        sessionValidate.getName(),
                        sessionValidate.getGender(),
                        sessionValidate.getAge(),
                        sessionValidate.getServiceId(),
                        sessionValidate.getSns(),
                        sessionValidate.isIs_connected(),
                        sessionValidate.getRoot_user_id()
                );

                // Writing the token and the sns value to shared preferences keeps them across
                // process restarts. HeaderManager is given the Authorization value that
                // SpotvNetworkConstants builds from the same token.
                AppUtils.putSharedPreference(context, "id_token", ApplicationActivity.idToken);
                HeaderManager.INSTANCE.putHeader(
                        "Authorization",
                        SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken)
                );
                AppUtils.putSharedPreference(context, "sns", ApplicationActivity.sns_login);
                break;
            }
        }
    }
}
