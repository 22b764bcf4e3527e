package app.network;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import app.session.UserSession;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.IntroActivity;
import kr.co.lanvetec.app.OauthLoginActivity;
import kr.co.lanvetec.app.SplashActivity;
import kr.co.lanvetec.app.data.item.DaAdsItem;
import kr.co.lanvetec.app.data.item.DaClickItem;
import kr.co.lanvetec.app.data.item.DaErrorItem;
import kr.co.lanvetec.app.data.item.DaImpressionItem;
import kr.co.lanvetec.app.data.item.DaResultItem;
import kr.co.lanvetec.app.data.item.GameTypeItem;
import kr.co.lanvetec.app.data.item.SessionValidate;
import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;
import network.HeaderManager;

/**
 * One Volley listener shared by several screens, like the other *Listener classes here: kind picks
 * the owner it casts to and the branch, path names the request (a path on the main API, or the
 * full URL of the version check).
 * <p>
 * Kinds: 3 GlobalApplication.connectServer, 4 IntroActivity's version check, 15 SplashActivity's
 * calls (/user/sub/scope, /splash/app, /game/type, /session, /session/validate, /advertising).
 */
public final class ResponseHandler implements Response.Listener<String> {
    public final Object owner;
    public final String path;
    public final int kind;

    public ResponseHandler(Object owner, String path, int kind) {
        this.owner = owner;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        // Session answers carry the id token, so they are not logged in full.
        Logger.e("11111 = onResponse = " + (path.startsWith("/session") ? "<redacted>" : response));
        switch (kind) {
            case 3:
                onApplicationResponse((GlobalApplication) owner, response);
                break;
            case 4:
                onVersionResponse((IntroActivity) owner, response);
                break;
            case 15:
                onSplashResponse((SplashActivity) owner, response);
                break;
            case 30:
                onSessionRenewed((Context) owner, response);
                break;
            case 6:
                onOtherInfoChanged((kr.co.lanvetec.app.OauthChangeOtherInfoActivity) owner);
                break;
            case 10:
                onOtherInfoRegistered((kr.co.lanvetec.app.OauthRegistrationOtherInfoActivity) owner);
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- kind 3

    /** A logout ends the local session too; a session check needs nothing more. */
    public void onApplicationResponse(GlobalApplication application, String response) {
        if (path.startsWith("/logout")) {
            application.logoutResultset();
        }
    }

    // ---------------------------------------------------------------- kind 4

    /**
     * Stores the versions and the hosts the version check hands out, then asks Play for an update
     * when the server says one is needed; AppUpdateListener shows the optional (pendingFlags 0) or
     * the required (pendingFlags 1) update dialog. Without a needed update the intro goes on.
     */
    public void onVersionResponse(IntroActivity activity, String response) {
        try {
            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
            try {
                PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                ApplicationActivity.app_version = info.versionName == null ? "" : info.versionName;
            } catch (Exception e) {
                Logger.e("versionName === " + e);
            }
            ApplicationActivity.app_version_int = versionInt(ApplicationActivity.app_version);
            ApplicationActivity.server_version = AppUtils.elementToString(json.get("version"));
            ApplicationActivity.server_version_int = json.has("version_int") ? json.get("version_int").getAsInt()
                    : versionInt(ApplicationActivity.server_version);

            String mainUrl = AppUtils.elementToString(json.get("main_url"));
            if (!mainUrl.isEmpty()) {
                ApplicationActivity.main_url = mainUrl;
                AppUtils.putSharedPreference(activity, "mainUrl", mainUrl);
            }
            String nidApi = AppUtils.elementToString(json.get("nid_api"));
            if (!nidApi.isEmpty()) {
                ApplicationActivity.nid_api = nidApi;
            }

            boolean forceUpdate = json.has("force_update") && json.get("force_update").getAsBoolean();
            boolean needUpdate = forceUpdate || (json.has("need_update") && json.get("need_update").getAsBoolean());
            ApplicationActivity.isForceUpdate = forceUpdate;
            activity.pendingFlags = forceUpdate ? 1 : 0;

            if (needUpdate && activity.appUpdateManager != null) {
                activity.appUpdateManager.getAppUpdateInfo()
                        .addOnSuccessListener(new AppUpdateListener(activity, 1))
                        .addOnFailureListener(new AppUpdateListener(activity, 1));
                return;
            }
        } catch (Exception e) {
            Logger.e("e === " + e);
        }
        activity.moveToNextScreen();
    }

    /** The digits of a version as one int: "4.1.4" gives 414. */
    public static int versionInt(String version) {
        String digits = version == null ? "" : version.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- kind 15

    public void onSplashResponse(SplashActivity activity, String response) {
        JsonParser jsonParser = new JsonParser();
        // "/session/validate" is tested with "/session": both answer the same session object.
        if (path.startsWith("/session")) {
            try {
                SessionValidate sessionValidate = new Gson().fromJson(jsonParser.parse(response), SessionValidate.class);
                ApplicationActivity.login_username = sessionValidate.getUsername();
                ApplicationActivity.login_name = sessionValidate.getName();
                ApplicationActivity.sns_login = sessionValidate.getSns();
                ApplicationActivity.userId = Long.toString(sessionValidate.getUserId());
                ApplicationActivity.userInfoId = Long.toString(sessionValidate.getUserinfo_id());
                ApplicationActivity.userAge = sessionValidate.getAge();
                ApplicationActivity.userGender = sessionValidate.getGender();
                ApplicationActivity.userEmail = sessionValidate.getEmail();
                ApplicationActivity.accountId = Long.toString(sessionValidate.getAccount_id());
                ApplicationActivity.ciVerified = sessionValidate.isCi_verified();
                ApplicationActivity.isConnected = sessionValidate.isIs_connected();
                ApplicationActivity.rootUserId = Long.toString(sessionValidate.getRoot_user_id());
                ApplicationActivity.subscribed = sessionValidate.isSubscribed();
                ApplicationActivity.isFreeUser = !sessionValidate.isSubscribed();
                UserSession.INSTANCE.init(sessionValidate.getUserId(), sessionValidate.getAccount_id(), sessionValidate.getName(), sessionValidate.getGender(), sessionValidate.getAge(), sessionValidate.getServiceId(), sessionValidate.getSns(), sessionValidate.isIs_connected(), sessionValidate.getRoot_user_id());
                if (sessionValidate.getScope() != null) {
                    ApplicationActivity.login_scope_list.clear();
                    ApplicationActivity.login_scope_list.addAll(sessionValidate.getScope());
                }
                // Only the validate answer brings a fresh id token.
                if (path.startsWith("/session/validate") && sessionValidate.getId_token() != null) {
                    ApplicationActivity.idToken = sessionValidate.getId_token();
                    AppUtils.putSharedPreference(activity, "id_token", ApplicationActivity.idToken);
                    HeaderManager.INSTANCE.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
                }
                AppUtils.putSharedPreference(activity.getApplicationContext(), "sns", ApplicationActivity.sns_login);
            } catch (Exception e) {
                Logger.e("e === " + e);
                activity.startActivity(new Intent(activity, OauthLoginActivity.class));
                activity.finish();
                return;
            }
            // Free users first see the display ad popup, when there is one.
            if (ApplicationActivity.isFreeUser) {
                activity.requestAdvertising();
            } else {
                activity.startActivity(new Intent().setClassName(activity, "kr.co.lanvetec.app.MainActivity"));
                activity.finishAffinity();
            }
            return;
        }
        if (path.startsWith("/user/sub/scope")) {
            try {
                setUserScope(jsonParser.parse(response).getAsJsonObject());
            } catch (Exception e) {
                Logger.e("e === " + e);
            }
            activity.connectServer15("/splash/app");
            return;
        }
        if (path.startsWith("/splash/app")) {
            long time = 3000L;
            try {
                JsonObject json = jsonParser.parse(response).getAsJsonObject();
                readDaResult(json, activity.daResult);
                if (json.has("time") && !json.get("time").isJsonNull()) {
                    time = json.get("time").getAsLong();
                }
                String imageUrl = AppUtils.elementToString(json.get("image_url"));
                if (imageUrl.isEmpty()) {
                    activity.showDefaultSplash();
                } else {
                    activity.binding.splashImg.setVisibility(android.view.View.VISIBLE);
                    Glide.with(activity).load(imageUrl).listener(new SplashImageListener(activity)).into(activity.binding.splashImg);
                }
            } catch (Exception e) {
                Logger.e("e === " + e);
                activity.showDefaultSplash();
            }
            activity.startFreeTimer2(time);
            activity.freeTimer.start();
            return;
        }
        if (path.startsWith("/game/type")) {
            try {
                JsonArray array = jsonParser.parse(response).getAsJsonArray();
                ApplicationActivity.gameTypeList.clear();
                for (JsonElement je : array) {
                    JsonObject o = je.getAsJsonObject();
                    GameTypeItem item = new GameTypeItem();
                    item.setId(AppUtils.elementToString(o.get("id")));
                    item.setName(AppUtils.elementToString(o.get("name")));
                    item.setNameEn(AppUtils.elementToString(o.get("nameEn")));
                    item.setLogo(AppUtils.elementToString(o.get("logo")));
                    item.setOrderNo(AppUtils.elementToString(o.get("orderNo")));
                    item.setIsTeam(o.has("isTeam") && o.get("isTeam").getAsBoolean());
                    item.setIsUseSeasonName(o.has("isUseSeasonName") && o.get("isUseSeasonName").getAsBoolean());
                    item.setIsHide(o.has("isHide") && o.get("isHide").getAsBoolean());
                    ApplicationActivity.gameTypeList.add(item);
                }
            } catch (Exception e) {
                Logger.e("e === " + e);
            }
            activity.routeNextScreen();
            return;
        }
        if (path.startsWith("/advertising")) {
            // The same routing as ActivityResponseListener type 3: no ad goes to the main screen,
            // an ad to the display ad popup.
            String target = "kr.co.lanvetec.app.MainActivity";
            try {
                if (response != null && response.length() > 0) {
                    JsonObject json = jsonParser.parse(response).getAsJsonObject();
                    JsonElement noAd = json.get("no-ad");
                    if (noAd == null || noAd.isJsonNull()) {
                        readDaResult(json, ApplicationActivity.daPopupResultItem);
                        target = "kr.co.lanvetec.app.NoticeDaActivity";
                    }
                }
            } catch (Exception e) {
                Logger.e("e === " + e);
            }
            activity.startActivity(new Intent().setClassName(activity, target));
            activity.finishAffinity();
        }
    }

    /** Fills the ad sections (ads, impression, click, error) that the answer carries. */
    public static void readDaResult(JsonObject json, DaResultItem result) {
        JsonElement ads = json.get("ads");
        if (ads != null && ads.isJsonObject()) {
            DaAdsItem item = new DaAdsItem();
            item.setId1(AppUtils.elementToString(ads.getAsJsonObject().get("id1")));
            item.setId2(AppUtils.elementToString(ads.getAsJsonObject().get("id2")));
            item.setId3(AppUtils.elementToString(ads.getAsJsonObject().get("id3")));
            result.setAds(item);
        }
        JsonElement impression = json.get("impression");
        if (impression != null && impression.isJsonObject()) {
            DaImpressionItem item = new DaImpressionItem();
            item.setId(AppUtils.elementToString(impression.getAsJsonObject().get("id")));
            item.setImageUrl(AppUtils.elementToString(impression.getAsJsonObject().get("image_url")));
            item.setImageSize(AppUtils.elementToString(impression.getAsJsonObject().get("image_size")));
            item.setTracking(AppUtils.elementToString(impression.getAsJsonObject().get("tracking")));
            result.setImpression(item);
        }
        JsonElement click = json.get("click");
        if (click != null && click.isJsonObject()) {
            DaClickItem item = new DaClickItem();
            item.setUrl(AppUtils.elementToString(click.getAsJsonObject().get("url")));
            item.setTracking(AppUtils.elementToString(click.getAsJsonObject().get("tracking")));
            result.setClick(item);
        }
        JsonElement error = json.get("error");
        if (error != null && error.isJsonObject()) {
            DaErrorItem item = new DaErrorItem();
            item.setUrl(AppUtils.elementToString(error.getAsJsonObject().get("url")));
            result.setError(item);
        }
    }

    /** The subscription of /user/sub/scope: subscribed or free, and the scope codes. */
    public static void setUserScope(JsonObject json) {
        boolean subscribed = json.has("subscribed") && json.get("subscribed").getAsBoolean();
        ApplicationActivity.subscribed = subscribed;
        ApplicationActivity.isFreeUser = !subscribed;
        String type = AppUtils.elementToString(json.get("type"));
        ApplicationActivity.login_subType = versionInt(type);
        JsonElement scope = json.get("scope");
        if (scope != null && scope.isJsonArray()) {
            ApplicationActivity.login_scope_list.clear();
            for (JsonElement je : scope.getAsJsonArray()) {
                ApplicationActivity.login_scope_list.add(je.getAsInt());
            }
        }
    }

    // ---------------------------------------------------------------- kind 30

    /** AppUtils.sessionValidate from any screen: keeps the renewed id token. */
    public void onSessionRenewed(Context context, String response) {
        SessionValidate sessionValidate = new Gson().fromJson(JsonParser.parseString(response), SessionValidate.class);
        if (sessionValidate.getId_token() != null) {
            ApplicationActivity.idToken = sessionValidate.getId_token();
            AppUtils.putSharedPreference(context, "id_token", ApplicationActivity.idToken);
            HeaderManager.INSTANCE.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
        }
    }

    // ---------------------------------------------------------------- kinds 6 and 10

    /**
     * Kind 6, OauthChangeOtherInfoActivity's PUTs: the new email is kept, then a changed purpose is
     * sent to /account/config; when nothing is left to send the screen closes with RESULT_OK.
     */
    public void onOtherInfoChanged(kr.co.lanvetec.app.OauthChangeOtherInfoActivity activity) {
        if (path.startsWith("/identity/user/email")) {
            ApplicationActivity.userEmail = activity.newEmail;
            if (activity.selectedPurposeId != 0 && !String.valueOf(activity.selectedPurposeId).equals(activity.purpose)) {
                activity.connectServerPut2("/account/config", otherInfoJson(activity.accountId, activity.userinfoId, activity.selectedPurposeId));
                return;
            }
        } else if (path.startsWith("/account/config")) {
            ApplicationActivity.userPurpose = String.valueOf(activity.selectedPurposeId);
        }
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    /** Kind 10, OauthRegistrationOtherInfoActivity's PUTs: the same steps as kind 6. */
    public void onOtherInfoRegistered(kr.co.lanvetec.app.OauthRegistrationOtherInfoActivity activity) {
        if (path.startsWith("/identity/user/email")) {
            ApplicationActivity.userEmail = activity.newEmail;
            if (activity.selectedPurposeId != 0 && !String.valueOf(activity.selectedPurposeId).equals(activity.purpose)) {
                activity.connectServerPut3("/account/config", otherInfoJson(activity.accountId, activity.userinfoId, activity.selectedPurposeId));
                return;
            }
        } else if (path.startsWith("/account/config")) {
            ApplicationActivity.userPurpose = String.valueOf(activity.selectedPurposeId);
        }
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    public static org.json.JSONObject otherInfoJson(String accountId, String userinfoId, int purpose) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("accountId", accountId);
            json.put("userinfoId", userinfoId);
            json.put("purpose", purpose);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
