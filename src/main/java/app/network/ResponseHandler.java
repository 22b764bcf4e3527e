/*
 * Routes each string answer of a Volley request to the screen or object that sent it: the
 * constructor fixes the owner, the request path and a kind number, and onResponse casts the owner
 * by kind and hands the body to one branch method, which tests the path with startsWith to pick
 * the endpoint. The branch methods write what they parse into ApplicationActivity's static fields,
 * UserSession, HeaderManager and shared preferences, update the owner's views, and several chain
 * the next request through the owner, such as the scope before the history list or the e-mail
 * before the purpose. The static readers (readDaResult, setUserScope, readUserSub,
 * readPaymentResult, versionInt, dotDate) turn JSON into items and are shared between kinds.
 * Because paths match by prefix, a longer prefix has to be tested before a shorter one it begins
 * with, as /pay/sub is before /pay/. An owner that does not match its kind ends in a
 * ClassCastException inside onResponse.
 */
package app.network;

import android.content.Context;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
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
import kr.co.lanvetec.app.NoticeDaActivity;
import kr.co.lanvetec.app.NoticeDaEndingActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.IntroActivity;
import kr.co.lanvetec.app.OauthLoginActivity;
import kr.co.lanvetec.app.MainActivity;
import app.dialog.PasswordCertificationDialog;
import kr.co.lanvetec.app.NoticeBoardDetailActivity;
import kr.co.lanvetec.app.EventDetailActivity;
import kr.co.lanvetec.app.SplashActivity;
import kr.co.lanvetec.app.PaymentFailActivity;
import kr.co.lanvetec.app.TicketHistoryActivity;
import kr.co.lanvetec.app.TicketInformationActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.DaAdsItem;
import kr.co.lanvetec.app.data.item.DaClickItem;
import kr.co.lanvetec.app.data.item.DaErrorItem;
import kr.co.lanvetec.app.data.item.DaImpressionItem;
import kr.co.lanvetec.app.data.item.DaResultItem;
import kr.co.lanvetec.app.data.item.GameTypeItem;
import kr.co.lanvetec.app.data.item.PaymentItem;
import kr.co.lanvetec.app.data.item.PaymentPgItem;
import kr.co.lanvetec.app.data.item.PaymentResultItem;
import kr.co.lanvetec.app.data.item.PaymentServiceItem;
import kr.co.lanvetec.app.data.item.PaymentSubItem;
import kr.co.lanvetec.app.data.item.UserSubItem;
import kr.co.lanvetec.app.data.item.SessionValidate;
import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;
import network.HeaderManager;

/**
 * One Volley listener shared by several screens, like the other *Listener classes here: kind picks
 * the owner it casts to and the branch, path names the request (a path on the main API, or the
 * full URL of the version check).
 * <p>
 * Kinds: 3 GlobalApplication.connectServer, 4 IntroActivity's version check, 15 SplashActivity's
 * calls (/user/sub/scope, /splash/app, /game/type, /session, /session/validate, /advertising),
 * 16 TicketHistoryActivity (/user/sub/scope, /user/service, DELETE /pay/sub/{id}, /pay/{id},
 * /session/validate), 17 TicketInformationActivity (/user/sub/scope, /pay/{id}, /session/validate),
 * 1 FindIdActivity (/identity/signin/forget/username), 2 FindPwActivity (/identity/signin/forget/email),
 * 7 OauthChangePwActivity (PUT /identity/account/password/_with-tid), 8 OauthFindAccountActivity and
 * 9 OauthFindPwActivity (/identity/signin/forget/account?tid=..&type=sn).
 */
public final class ResponseHandler implements Response.Listener<String> {
    /**
     * The object the answer goes back to; onResponse casts it to the type its kind expects, so the
     * pair given to the constructor has to agree.
     */
    public final Object owner;
    /**
     * Compared only with startsWith, so an id or a query string after the prefix still matches:
     * "/pay/123" takes the "/pay/" branch and "/session/validate" also passes a "/session" test.
     */
    public final String path;
    /**
     * Picks the case in onResponse; the numbers mean nothing beyond that switch.
     */
    public final int kind;

    /**
     * Nothing is checked here: a null path fails at the first startsWith in onResponse, and a null
     * owner fails inside the branch that uses it.
     */
    public ResponseHandler(Object owner, String path, int kind) {
        this.owner = owner;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        // Session answers carry the id token, so they are not logged in full.
        Logger.e("11111 = onResponse = " + (path.startsWith("/session") ? "<redacted>" : response));
        // A kind with no case, any number not listed, falls to default and does nothing beyond the
        // log line above.
        switch (kind) {
            case 3:
                onApplicationResponse((GlobalApplication) owner, response);
                break;
            case 4:
                onVersionResponse((IntroActivity) owner, response);
                break;
            case 18:
                // PlayerActivity.connectServer17: its own calls and the chat API's (ban, mute, freeze).
                kr.co.lanvetec.app.player.activity.PlayerActivity.handleApiResponse(path, (kr.co.lanvetec.app.player.activity.PlayerActivity) owner, response);
                break;
            case 19:
                // PlayerLiveFragment.connectServer19: the live list and its related scenes.
                app.player.PlayerListResponses.onLiveFragmentResponse((app.player.PlayerLiveFragment) owner, path, response);
                break;
            case 20:
                // PlayerVodFragment.connectServer20: main, related and popular scenes.
                app.player.PlayerListResponses.onVodFragmentResponse((app.player.PlayerVodFragment) owner, path, response);
                break;
            case 15:
                onSplashResponse((SplashActivity) owner, response);
                break;
            case 30:
                // Any Context works as owner here, because the renewal only needs one for the
                // preference write.
                onSessionRenewed((Context) owner, response);
                break;
            case 6:
                // Kinds 6 and 10 never read the body; the path alone says which PUT has finished.
                onOtherInfoChanged((kr.co.lanvetec.app.OauthChangeOtherInfoActivity) owner);
                break;
            case 10:
                onOtherInfoRegistered((kr.co.lanvetec.app.OauthRegistrationOtherInfoActivity) owner);
                break;
            case 16:
                // Kinds 16 and 17 share the static readers below and differ in what they show and
                // in how they poll a pending payment.
                onTicketHistoryResponse((TicketHistoryActivity) owner, response);
                break;
            case 17:
                onTicketInformationResponse((TicketInformationActivity) owner, response);
                break;
            case 5:
                onMainResponse((MainActivity) owner, response);
                break;
            case 21: {
                // PasswordCertificationDialog's password check: an answer means the password
                // matched, so the host goes on to the profile with it.
                PasswordCertificationDialog dialog = (PasswordCertificationDialog) owner;
                // The body is not read; reaching this case is itself the answer, and the encoded
                // password the dialog holds is what goes on.
                dialog.callback.goProfileActivityByPassword(dialog.encodedPassword);
                break;
            }
            case 11:
                onSignupAccountLookup((kr.co.lanvetec.app.OauthSignup2ndActivity) owner, response);
                break;
            case 12:
                onValidateMemberLookup((kr.co.lanvetec.app.OauthValidateMemberActivity) owner, response);
                break;
            case 0: {
                // ConsentAgreementActivity's PUT /account/config/consent: agreed, so the prompt
                // counts as shown and the screen closes.
                kr.co.lanvetec.app.ConsentAgreementActivity consent = (kr.co.lanvetec.app.ConsentAgreementActivity) owner;
                AppUtils.putSharedPreference(consent, "consentAgreementExposure", true);
                consent.finish();
                break;
            }
            case 14:
                onSettingResponse((kr.co.lanvetec.app.SettingActivity) owner, response);
                break;
            case 26:
                // SettingActivity.connectServerPut: the write answers are only logged (above).
                break;
            case 1:
                onFindIdResponse((kr.co.lanvetec.app.FindIdActivity) owner, response);
                break;
            case 2: {
                // FindPwActivity, /identity/signin/forget/email: the reset mail is on its way.
                kr.co.lanvetec.app.FindPwActivity activity = (kr.co.lanvetec.app.FindPwActivity) owner;
                // The loading state ends before the next screen is started, and FindPwActivity
                // itself stays open under it.
                activity.stopLoading();
                activity.startActivity(new Intent(activity, kr.co.lanvetec.app.FindPwOkActivity.class));
                break;
            }
            case 7: {
                // OauthChangePwActivity, /identity/account/password/_with-tid: as ChangePwActivity's
                // PasswordChangeListener, the confirmation box 111, whose close returns RESULT_OK.
                kr.co.lanvetec.app.OauthChangePwActivity activity = (kr.co.lanvetec.app.OauthChangePwActivity) owner;
                activity.stopLoading();
                // The box gets request code 111; kind 7 reads nothing from the answer.
                app.dialog.MessageBox.showMessageBox(activity, activity, 111, R.string.oauth_signup_2nd_text_10, R.string.profile_account_pw_change_ok, app.dialog.ButtonAction.OK);
                break;
            }
            case 8:
                onFindAccountLookup((kr.co.lanvetec.app.OauthFindAccountActivity) owner, response);
                break;
            case 9:
                onFindPwAccountLookup((kr.co.lanvetec.app.OauthFindPwActivity) owner, response);
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- kind 14

    /**
     * SettingActivity.connectServer14: the push settings (/account/config-push) set the three push
     * switches; the consents (/identity/user/status, praKey ma_mail and ma_sms) set the marketing
     * switches. The switches are set with updatingSwitches on, so no dialog opens and nothing is sent.
     */
    public void onSettingResponse(kr.co.lanvetec.app.SettingActivity activity, String response) {
        // The two paths are independent; any other path that reaches kind 14 does nothing.
        if (path.startsWith("/account/config-push")) {
            // A new push config object replaces the old one on each answer, and applyPushSettings
            // reads it from the activity.
            activity.pushConfig = new Gson().fromJson(response, kr.co.lanvetec.app.data.item.UserConfigPushDto.class);
            activity.applyPushSettings();
        } else if (path.startsWith("/identity/user/status")) {
            // The consents come as a JSON array of status entries; an empty array leaves both
            // marketing switches and flags as they were.
            kr.co.lanvetec.app.data.item.UserStatusRes[] res = new Gson().fromJson(response, kr.co.lanvetec.app.data.item.UserStatusRes[].class);
            activity.updatingSwitches = true;
            // Entries with another praKey are skipped; if a key comes twice, the later entry wins,
            // since both write the same flag and switch.
            for (kr.co.lanvetec.app.data.item.UserStatusRes item : res) {
                if ("ma_mail".equals(item.getPraKey())) {
                    // The stored flag and the switch get the same value, so what the screen shows
                    // and what the activity holds agree.
                    activity.mailAgree = item.isStatus();
                    activity.marketingSwitch.setChecked(item.isStatus());
                } else if ("ma_sms".equals(item.getPraKey())) {
                    activity.smsAgree = item.isStatus();
                    activity.marketingSmsSwitch.setChecked(item.isStatus());
                }
            }
            // The guard goes off only after the loop, so every setChecked above ran with it on.
            activity.updatingSwitches = false;
        }
    }

    // ---------------------------------------------------------------- kind 5

    /**
     * MainActivity.connectServer5: the push lists (/apush), the sign-out (/logout), a payment to
     * verify (/pay/{id}, as in kind 16: settled renews the session, failed shows the failure
     * screen, pending asks again in 3 seconds), the display ad (/advertising: the full ad or, while
     * isAdShowing, the exit ad, whose confirmed close opens the exit popup through request code
     * 916; no ad on exit opens the exit popup at once), the push targets of setTaskPushBanner
     * (/notice/detail, /channel, /events/detail) and the membership My-K setting limit (/appconf).
     */
    public void onMainResponse(MainActivity activity, String response) {
        // One parser instance serves every branch of this call.
        JsonParser jsonParser = new JsonParser();
        // The ad answer keeps the loading state; every other path ends it before parsing, so a
        // body that then fails to parse still stops the loading.
        if (!path.startsWith("/advertising")) {
            activity.stopLoading();
        }
        // Any exception in a branch, from parsing, a cast or a null field, is logged and
        // swallowed, and the screen stays as it was.
        try {
            if (path.startsWith("/apush")) {
                // The three static lists are emptied before the body is parsed, so a section the
                // answer leaves out ends empty rather than stale, and a body that fails to parse
                // leaves all three empty.
                ApplicationActivity.livePushItems.clear();
                ApplicationActivity.teamPushItems.clear();
                ApplicationActivity.leaguePushItems.clear();
                JsonObject json = jsonParser.parse(response).getAsJsonObject();
                // Each section goes to its setter only when the answer has that key.
                if (json.has("team")) activity.setTeamPushData(json.getAsJsonArray("team"));
                if (json.has("live")) activity.setLivePushData(json.getAsJsonArray("live"));
                if (json.has("league")) activity.setLeaguePushData(json.getAsJsonArray("league"));
            } else if (path.startsWith("/logout")) {
                activity.logoutResultset();
            } else if (path.startsWith("/pay/")) {
                // readPaymentResult fills only the sections present; with no payment section the
                // status is "", which matches none of the branches below, so nothing happens.
                activity.paymentResult = readPaymentResult(jsonParser.parse(response).getAsJsonObject());
                String status = activity.paymentResult.getPayment() == null ? "" : activity.paymentResult.getPayment().getStatus();
                if (status.equals("10")) {
                    // The free flag goes off before the session renewal is asked for, so the user
                    // counts as paid from this point on.
                    ApplicationActivity.isFreeUser = false;
                    AppUtils.sessionValidate(activity);
                } else if (status.equals("5") || status.equals("-1")) {
                    Intent intent = new Intent(activity, PaymentFailActivity.class);
                    intent.putExtra("resultMsg", activity.paymentResult.getPg() == null ? "" : activity.paymentResult.getPg().getResultMsg());
                    activity.startActivity(intent);
                } else if (status.equals("0")) {
                    // MainActivityTask with 7 is posted on the main looper after 3000 ms; this
                    // branch keeps no count of its own, while kinds 16 and 17 stop after 10 polls.
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new MainActivityTask(activity, 7), 3000L);
                }
            } else if (path.startsWith("/advertising")) {
                // A null or empty body counts as no ad, as does a present "no-ad" key with any
                // non-null value: {"no-ad": true} is no ad, while {"no-ad": null} with an ads
                // section shows the ad.
                JsonObject json = response == null || response.length() == 0 ? null : jsonParser.parse(response).getAsJsonObject();
                boolean noAd = json == null || (json.get("no-ad") != null && !json.get("no-ad").isJsonNull());
                // isAdShowing marks the exit flow: this answer was for the exit ad, not the
                // display ad.
                if (activity.isAdShowing) {
                    if (noAd) {
                        // The flag is cleared before the popup opens, so a later ad answer takes
                        // the display ad branch again.
                        activity.isAdShowing = false;
                        activity.openExitPopup();
                    } else {
                        // The exit ad goes into its own static result item, separate from the
                        // display ad's daPopupResultItem.
                        readDaResult(json, ApplicationActivity.daEndingPopupResultItem);
                        activity.startActivityForResult(new Intent(activity, NoticeDaEndingActivity.class), 916);
                    }
                } else if (!noAd) {
                    readDaResult(json, ApplicationActivity.daPopupResultItem);
                    activity.startActivity(new Intent(activity, NoticeDaActivity.class));
                }
            } else if (path.startsWith("/notice/detail")) {
                // Only a non-empty body counts; the body itself is not read, and the id sent on is
                // the noticeId the activity already holds.
                if (response != null && response.length() > 0) {
                    Intent intent = new Intent(activity, NoticeBoardDetailActivity.class);
                    intent.putExtra("id", activity.noticeId);
                    activity.startActivity(intent);
                }
            } else if (path.startsWith("/channel")) {
                // Only a channel the list still carries is opened in the player.
                JsonArray channels = jsonParser.parse(response).getAsJsonArray();
                for (JsonElement channel : channels) {
                    // Ids are compared as strings; a null channelId throws here, which the outer
                    // catch logs, and then no player opens.
                    if (activity.channelId.equals(AppUtils.elementToString(channel.getAsJsonObject().get("id")))) {
                        Intent intent = new Intent(activity, PlayerActivity.class);
                        intent.putExtra("videoId", activity.channelId);
                        intent.putExtra("videoType", "channel");
                        intent.putExtra("channelId", activity.channelId);
                        activity.startActivity(intent);
                        // The first match opens one player and ends the scan; a channel id not in
                        // the list opens nothing.
                        break;
                    }
                }
            } else if (path.startsWith("/events/detail")) {
                if (response != null && response.length() > 0) {
                    Intent intent = new Intent(activity, EventDetailActivity.class);
                    intent.putExtra("id", activity.eventId);
                    activity.startActivity(intent);
                }
            } else if (path.startsWith("/appconf/naver_membership_5")) {
                JsonElement value = jsonParser.parse(response).getAsJsonObject().get("value");
                // A missing or JSON-null value keeps the current limit.
                if (value != null && !value.isJsonNull()) {
                    // getAsInt throws on a value that is not a number; the outer catch logs it and
                    // the limit stays as it was.
                    ApplicationActivity.npmMykUserMaxSetting = value.getAsInt();
                }
            }
        } catch (Exception e) {
            Logger.e("e === " + e);
        }
    }

    // ---------------------------------------------------------------- kind 3

    /** A logout ends the local session too; a session check needs nothing more. */
    public void onApplicationResponse(GlobalApplication application, String response) {
        // Every other path of kind 3 ends here with nothing to do.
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
        // Any failure in reading the answer is logged and falls through to moveToNextScreen, so a
        // bad answer still lets the intro go on, with the hosts read before the failure already
        // set.
        try {
            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
            try {
                // The inner try keeps a PackageManager failure from skipping the server values;
                // app_version then keeps what it held and is logged.
                PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                ApplicationActivity.app_version = info.versionName == null ? "" : info.versionName;
            } catch (Exception e) {
                Logger.e("versionName === " + e);
            }
            // The app's own version goes through the same digit rule as the server's, so "4.1.4"
            // becomes 414 on both sides.
            ApplicationActivity.app_version_int = versionInt(ApplicationActivity.app_version);
            ApplicationActivity.server_version = AppUtils.elementToString(json.get("version"));
            // A numeric version_int is preferred; without one the digits of the version string are
            // used, and a version_int that is not a number throws into the outer catch.
            ApplicationActivity.server_version_int = json.has("version_int") ? json.get("version_int").getAsInt()
                    : versionInt(ApplicationActivity.server_version);

            String mainUrl = AppUtils.elementToString(json.get("main_url"));
            // An empty main_url keeps both the current host and the stored preference; a new one
            // is set in memory and written to the mainUrl preference.
            if (!mainUrl.isEmpty()) {
                ApplicationActivity.main_url = mainUrl;
                AppUtils.putSharedPreference(activity, "mainUrl", mainUrl);
            }
            String nidApi = AppUtils.elementToString(json.get("nid_api"));
            if (!nidApi.isEmpty()) {
                ApplicationActivity.nid_api = nidApi;
            }
            // the player's view-log address (a full URL; posts starting with it go there as they are)
            String viewUrl = AppUtils.elementToString(json.get("view_url"));
            if (!viewUrl.isEmpty()) {
                ApplicationActivity.view_url = viewUrl;
            }
            // the duplicate-login socket's address (MainActivity.init opens it with startDuplicateCheck)
            String duplicateLoginUrl = AppUtils.elementToString(json.get("duplicate_login_url"));
            if (!duplicateLoginUrl.isEmpty()) {
                ApplicationActivity.duplicate_login_url = duplicateLoginUrl;
            }
            // the chat's application id and token, the identity card pages' host, the partner and
            // notice pages and the video catalog's policy key come the same way
            ApplicationActivity.sb_id = setting(json, "sb_id", ApplicationActivity.sb_id);
            ApplicationActivity.sb_token = setting(json, "sb_token", ApplicationActivity.sb_token);
            ApplicationActivity.tvhub_api = setting(json, "tvhub_api", ApplicationActivity.tvhub_api);
            ApplicationActivity.naver_bridge = setting(json, "naver_bridge", ApplicationActivity.naver_bridge);
            ApplicationActivity.sktuniverse_bridge = setting(json, "sktuniverse_bridge", ApplicationActivity.sktuniverse_bridge);
            ApplicationActivity.webview_url = setting(json, "webview_url", ApplicationActivity.webview_url);
            ApplicationActivity.policy_key = setting(json, "policy_key", ApplicationActivity.policy_key);

            // force_update implies needUpdate: force true gives pendingFlags 1 whatever
            // need_update says; force false with need_update true gives pendingFlags 0, the
            // optional dialog.
            boolean forceUpdate = json.has("force_update") && json.get("force_update").getAsBoolean();
            boolean needUpdate = forceUpdate || (json.has("need_update") && json.get("need_update").getAsBoolean());
            ApplicationActivity.isForceUpdate = forceUpdate;
            activity.pendingFlags = forceUpdate ? 1 : 0;

            // The same listener class with 1 handles both success and failure of the update query,
            // and the return keeps moveToNextScreen from running here; without an update manager a
            // needed update is skipped and the intro goes on.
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

    /** The version answer's value of {@code key}; without one, the value the app holds stays. */
    static String setting(JsonObject json, String key, String current) {
        // A key the answer lacks, or whose string reads as empty, keeps current, so the server can
        // leave out any of these.
        String value = AppUtils.elementToString(json.get(key));
        return value.isEmpty() ? current : value;
    }

    /** The digits of a version as one int: "4.1.4" gives 414. */
    public static int versionInt(String version) {
        // Every non-digit is dropped: "v2.10" gives 210, and null or a string with no digits gives
        // 0.
        String digits = version == null ? "" : version.replaceAll("[^0-9]", "");
        try {
            // More digits than an int holds make parseInt throw NumberFormatException, which also
            // yields 0.
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- kind 15

    public void onSplashResponse(SplashActivity activity, String response) {
        // Each test below ends in a return, so one answer takes at most one branch.
        JsonParser jsonParser = new JsonParser();
        // "/session/validate" is tested with "/session": both answer the same session object.
        if (path.startsWith("/session")) {
            // Any failure while reading the session sends the user to OauthLoginActivity and
            // closes the splash, skipping the routing below.
            try {
                SessionValidate sessionValidate = new Gson().fromJson(jsonParser.parse(response), SessionValidate.class);
                ApplicationActivity.login_username = sessionValidate.getUsername();
                ApplicationActivity.login_name = sessionValidate.getName();
                ApplicationActivity.sns_login = sessionValidate.getSns();
                // The numeric ids are kept as strings in the static fields, while UserSession
                // below gets the raw values.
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
                // subscribed and isFreeUser are set together as opposites, as setUserScope also
                // does.
                ApplicationActivity.isFreeUser = !sessionValidate.isSubscribed();
                UserSession.INSTANCE.init(sessionValidate.getUserId(), sessionValidate.getAccount_id(), sessionValidate.getName(), sessionValidate.getGender(), sessionValidate.getAge(), sessionValidate.getServiceId(), sessionValidate.getSns(), sessionValidate.isIs_connected(), sessionValidate.getRoot_user_id());
                // A null scope keeps the previous list; a present one replaces it whole.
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
                // The sns value is written through the application context, not the activity.
                AppUtils.putSharedPreference(activity.getApplicationContext(), "sns", ApplicationActivity.sns_login);
            } catch (Exception e) {
                Logger.e("e === " + e);
                activity.startActivity(new Intent(activity, OauthLoginActivity.class));
                activity.finish();
                return;
            }
            // Free users first see the display ad popup, when there is one.
            if (ApplicationActivity.isFreeUser) {
                // The free path waits for the ad answer, which the /advertising branch below
                // routes to the main screen or the ad popup.
                activity.requestAdvertising();
            } else {
                // The main screen is started by class name, and finishAffinity closes the splash
                // together with the activities under it in the task.
                activity.startActivity(new Intent().setClassName(activity, "kr.co.lanvetec.app.MainActivity"));
                activity.finishAffinity();
            }
            return;
        }
        // A failed scope read is only logged: the chain still goes on to /splash/app, so the
        // splash cannot stop here.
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
            // 3000 is the wait used when the answer has no time, a JSON-null time, or fails to
            // parse before time is read.
            long time = 3000L;
            try {
                JsonObject json = jsonParser.parse(response).getAsJsonObject();
                // The splash ad sections go into the activity's own result item, not the static
                // popup items.
                readDaResult(json, activity.daResult);
                if (json.has("time") && !json.get("time").isJsonNull()) {
                    time = json.get("time").getAsLong();
                }
                String imageUrl = AppUtils.elementToString(json.get("image_url"));
                // An empty image_url shows the built-in splash; a present one is loaded by Glide,
                // and SplashImageListener sees how the load ends.
                if (imageUrl.isEmpty()) {
                    activity.showDefaultSplash();
                } else {
                    activity.binding.splashImg.setVisibility(android.view.View.VISIBLE);
                    Glide.with(activity).load(imageUrl).listener(new SplashImageListener(activity)).into(activity.binding.splashImg);
                }
            } catch (Exception e) {
                Logger.e("e === " + e);
                // A parse failure also falls back to the built-in splash, and the timer below
                // still starts.
                activity.showDefaultSplash();
            }
            // The timer is set up with the chosen time and then started, so it runs in every case
            // of this branch.
            activity.startFreeTimer2(time);
            activity.freeTimer.start();
            return;
        }
        if (path.startsWith("/game/type")) {
            try {
                JsonArray array = jsonParser.parse(response).getAsJsonArray();
                // Both lists are emptied and then get the same item objects; a failure mid-way
                // leaves the items read so far, and the routing below still runs.
                ApplicationActivity.gameTypeList.clear();
                ApplicationActivity.commonGameTypeList.clear();
                for (JsonElement je : array) {
                    JsonObject o = je.getAsJsonObject();
                    GameTypeItem item = new GameTypeItem();
                    item.setId(AppUtils.elementToString(o.get("id")));
                    item.setName(AppUtils.elementToString(o.get("name")));
                    item.setNameEn(AppUtils.elementToString(o.get("nameEn")));
                    item.setLogo(AppUtils.elementToString(o.get("logo")));
                    item.setOrderNo(AppUtils.elementToString(o.get("orderNo")));
                    // A missing flag counts as false; a present one that is not a boolean throws
                    // into the catch.
                    item.setIsTeam(o.has("isTeam") && o.get("isTeam").getAsBoolean());
                    item.setIsUseSeasonName(o.has("isUseSeasonName") && o.get("isUseSeasonName").getAsBoolean());
                    item.setIsHide(o.has("isHide") && o.get("isHide").getAsBoolean());
                    ApplicationActivity.gameTypeList.add(item);
                    ApplicationActivity.commonGameTypeList.add(item);
                }
            } catch (Exception e) {
                Logger.e("e === " + e);
            }
            activity.routeNextScreen();
            return;
        }
        if (path.startsWith("/popup")) {
            // The open notice popups: image notices (kind "1") wait for OauthLoginActivity.checkPopup2;
            // a service notice (kind "2") shows now unless NoticeActivity's hide box was ticked for it
            // within its days; its close leads to the login.
            ApplicationActivity.noticePopupList.clear();
            // If several kind "2" notices come, the last one in the array is the one that can
            // show.
            kr.co.lanvetec.app.data.item.NoticePopupItem service = null;
            try {
                for (JsonElement je : jsonParser.parse(response).getAsJsonArray()) {
                    kr.co.lanvetec.app.data.item.NoticePopupItem item = new Gson().fromJson(je, kr.co.lanvetec.app.data.item.NoticePopupItem.class);
                    ApplicationActivity.noticePopupList.add(item);
                    if ("2".equals(item.getKind())) service = item;
                }
                // The hide box applies only when it was ticked and the stored notice id equals
                // this notice's id; a newer service notice with another id shows anyway.
                if (service != null && AppUtils.getBooleanSharedPreference(activity, "isChecked")
                        && service.getId().equals(AppUtils.getSharedPreference(activity, "isCheckedNoticeId"))) {
                    java.util.Calendar until = java.util.Calendar.getInstance();
                    // The stored day is read as midnight local time and the stored days are added:
                    // with days "3", the notice stays hidden until midnight three days after the
                    // stored day, and shows from then on.
                    until.setTime(new java.text.SimpleDateFormat("yyyyMMdd").parse(AppUtils.getSharedPreference(activity, "isCheckedDate")));
                    until.add(java.util.Calendar.DATE, Integer.parseInt(AppUtils.getSharedPreference(activity, "isCheckedDays")));
                    // A missing date or days value throws into the catch before this line, so
                    // service is still set and the notice shows.
                    if (java.util.Calendar.getInstance().before(until)) service = null;
                }
            } catch (Exception e) {
                Logger.e("e === " + e);
            }
            if (service != null) {
                // The notice goes as an extra and the splash finishes; routing after the notice is
                // left to the notice screen.
                Intent intent = new Intent(activity, kr.co.lanvetec.app.NoticeActivity.class);
                intent.putExtra("notice_popup_item", service);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // No service notice to show: routing goes on as after /game/type.
                activity.routeNextScreen();
            }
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
                    // An absent or JSON-null "no-ad" means there is an ad; only then is the popup
                    // item filled and the target changed.
                    if (noAd == null || noAd.isJsonNull()) {
                        readDaResult(json, ApplicationActivity.daPopupResultItem);
                        target = "kr.co.lanvetec.app.NoticeDaActivity";
                    }
                }
            } catch (Exception e) {
                Logger.e("e === " + e);
            }
            // Either target is started by class name, and finishAffinity closes the splash stack
            // behind it.
            activity.startActivity(new Intent().setClassName(activity, target));
            activity.finishAffinity();
        }
    }

    /** Fills the ad sections (ads, impression, click, error) that the answer carries. */
    public static void readDaResult(JsonObject json, DaResultItem result) {
        // Each section is read only when it is a JSON object; a missing one leaves that part of
        // result as it was, so a reused item such as daPopupResultItem keeps the section from an
        // earlier answer.
        JsonElement ads = json.get("ads");
        if (ads != null && ads.isJsonObject()) {
            DaAdsItem item = new DaAdsItem();
            // result must not be null once any section is present, since its setter is called on
            // it.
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
        // A missing subscribed counts as not subscribed, so the user is then free.
        boolean subscribed = json.has("subscribed") && json.get("subscribed").getAsBoolean();
        ApplicationActivity.subscribed = subscribed;
        ApplicationActivity.isFreeUser = !subscribed;
        String type = AppUtils.elementToString(json.get("type"));
        // The type goes through versionInt, so only its digits count: "2" gives 2, and an empty
        // type gives 0.
        ApplicationActivity.login_subType = versionInt(type);
        JsonElement scope = json.get("scope");
        // A scope that is missing or not an array keeps the previous list; an array replaces it,
        // and each entry is read with getAsInt.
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
        // Nothing here catches a parse failure, so a body that is not a session object throws out
        // of this method.
        SessionValidate sessionValidate = new Gson().fromJson(JsonParser.parseString(response), SessionValidate.class);
        // An answer without a token changes nothing; with one, memory, the id_token preference and
        // the Authorization header all get it, as in the splash's validate branch.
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
        // After the e-mail PUT the purpose is sent only when one is chosen (not 0) and differs
        // from the stored one: selected 2 with purpose "2" closes now, selected 3 sends
        // /account/config and returns, and that answer closes the screen.
        if (path.startsWith("/identity/user/email")) {
            ApplicationActivity.userEmail = activity.newEmail;
            if (activity.selectedPurposeId != 0 && !String.valueOf(activity.selectedPurposeId).equals(activity.purpose)) {
                activity.connectServerPut2("/account/config", otherInfoJson(activity.accountId, activity.userinfoId, activity.selectedPurposeId));
                return;
            }
        } else if (path.startsWith("/account/config")) {
            // The purpose is kept as the string of its id, the same form the comparison above
            // uses.
            ApplicationActivity.userPurpose = String.valueOf(activity.selectedPurposeId);
        }
        // Reached after the purpose PUT, after an e-mail PUT with no purpose to send, and for any
        // other path, so the screen closes with RESULT_OK in each of these.
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    /** Kind 10, OauthRegistrationOtherInfoActivity's PUTs: the same steps as kind 6. */
    public void onOtherInfoRegistered(kr.co.lanvetec.app.OauthRegistrationOtherInfoActivity activity) {
        if (path.startsWith("/identity/user/email")) {
            ApplicationActivity.userEmail = activity.newEmail;
            if (activity.selectedPurposeId != 0 && !String.valueOf(activity.selectedPurposeId).equals(activity.purpose)) {
                // The same rule as kind 6, through this activity's own connectServerPut3.
                activity.connectServerPut3("/account/config", otherInfoJson(activity.accountId, activity.userinfoId, activity.selectedPurposeId));
                return;
            }
        } else if (path.startsWith("/account/config")) {
            ApplicationActivity.userPurpose = String.valueOf(activity.selectedPurposeId);
        }
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * The body of the purpose PUT: the two ids as strings and the purpose as a number; a
     * JSONException from put is only printed, and the object is returned either way.
     */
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

    // ---------------------------------------------------------------- kind 16

    /**
     * The scope fills the current-ticket card and then asks for the history list (/user/service);
     * a cancel (DELETE /pay/sub/{id}) and a renewed session reload the scope; /pay/{id} confirms a
     * payment made from the buy screen.
     */
    public void onTicketHistoryResponse(TicketHistoryActivity activity, String response) {
        JsonParser jsonParser = new JsonParser();
        // setUserScope also updates the global subscription flags and scope list, not only this
        // screen.
        if (path.startsWith("/user/sub/scope")) {
            activity.stopLoading();
            // An empty body keeps the card as it was, and the history list is still asked for
            // below.
            if (response != null && response.length() > 0) {
                JsonObject json = jsonParser.parse(response).getAsJsonObject();
                setUserScope(json);
                activity.userSub = readUserSub(json);
                // An empty id is a free user: the empty card set in onResume stays.
                if (activity.userSub.getId().length() > 0) {
                    activity.binding.tickethistoryNowInfoBoxNotEmptyLayout.setVisibility(android.view.View.VISIBLE);
                    activity.binding.tickethistoryNowInfoEmptyLayout.setVisibility(android.view.View.GONE);
                    activity.setTicketInfo(activity.userSub);
                }
            }
            // The history list is asked for after every scope answer, so the two requests always
            // run in that order.
            activity.requestSubscription("/user/service");
            return;
        }
        if (path.startsWith("/user/service")) {
            // The list is emptied first, so an empty body shows the empty state instead of old
            // entries.
            activity.historyItems.clear();
            if (response != null && response.length() > 0) {
                for (JsonElement je : jsonParser.parse(response).getAsJsonArray()) {
                    activity.historyItems.add(readUserSub(je.getAsJsonObject()));
                }
            }
            // Both views come from one test, so exactly one of the empty text and the list is
            // visible.
            activity.binding.tickethistoryOldEmpty.setVisibility(activity.historyItems.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
            activity.binding.tickethistoryOldRecycler.setVisibility(activity.historyItems.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
            activity.adapter.notifyDataSetChanged();
            return;
        }
        // This test has to stay above the "/pay/" test below, since "/pay/sub/..." also begins
        // with "/pay/".
        if (path.startsWith("/pay/sub")) {
            // The cancel is booked; the card shows it as to-expire after the reload.
            activity.startLoading();
            activity.requestSubscription("/user/sub/scope");
            return;
        }
        // Covers "/session/validate" too: the token is kept and the card reloaded from the scope.
        if (path.startsWith("/session")) {
            onSessionRenewed(activity, response);
            activity.requestSubscription("/user/sub/scope");
            return;
        }
        // The remaining "/pay/" paths are payment checks; a body that is not an object throws,
        // since nothing here catches it.
        if (path.startsWith("/pay/")) {
            activity.paymentResult = readPaymentResult(jsonParser.parse(response).getAsJsonObject());
            String status = activity.paymentResult.getPayment() == null ? "" : activity.paymentResult.getPayment().getStatus();
            if (status.equals("10")) {
                // Paid: the session is renewed so the stored user reflects the new ticket.
                ApplicationActivity.isFreeUser = false;
                activity.requestSubscription("/session/validate");
            } else if (status.equals("5") || status.equals("-1")) {
                // A failed payment opens the failure screen with the gateway's message, "" when
                // the answer has no pg section, and the session is still renewed.
                Intent intent = new Intent(activity, PaymentFailActivity.class);
                intent.putExtra("resultMsg", activity.paymentResult.getPg() == null ? "" : activity.paymentResult.getPg().getResultMsg());
                activity.startActivity(intent);
                activity.requestSubscription("/session/validate");
            } else if (status.equals("0") && activity.selectedIndex < 10) {
                // Not settled yet: asked again in 3 seconds, 10 times at most.
                activity.selectedIndex++;
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new TicketHistoryRunnable(activity, 2), 3000L);
            }
        }
    }

    // ---------------------------------------------------------------- kind 17

    /** The scope fills the ticket section of the profile; /pay/{id} as in kind 16. */
    public void onTicketInformationResponse(TicketInformationActivity activity, String response) {
        JsonParser jsonParser = new JsonParser();
        if (path.startsWith("/user/sub/scope")) {
            // An empty scope answer leaves the ticket section as it was.
            if (response == null || response.length() == 0) {
                return;
            }
            JsonObject json = jsonParser.parse(response).getAsJsonObject();
            setUserScope(json);
            activity.userSub = readUserSub(json);
            UserSubItem item = activity.userSub;
            // An empty id means no ticket; with one, three views show and two hide, and without
            // one the other way round.
            boolean hasTicket = item.getId().length() > 0;
            activity.binding.profileLicenseInfo.setVisibility(hasTicket ? android.view.View.VISIBLE : android.view.View.GONE);
            activity.binding.profileLicenseUse.setVisibility(hasTicket ? android.view.View.VISIBLE : android.view.View.GONE);
            activity.binding.profileLicenseNoInfo.setVisibility(hasTicket ? android.view.View.GONE : android.view.View.VISIBLE);
            activity.binding.profileLicenseBtnText.setVisibility(hasTicket ? android.view.View.GONE : android.view.View.VISIBLE);
            activity.binding.profileLicenseChangeLayout.setVisibility(hasTicket ? android.view.View.VISIBLE : android.view.View.GONE);
            if (hasTicket) {
                activity.binding.profileLicenseUseText.setText(item.getName());
                // Both dates go through dotDate, so a format it does not know is shown as given.
                activity.binding.profileLicenseUseTerm.setText(dotDate(item.getBeginDate()) + " ~ " + dotDate(item.getEndDate()));
                // A booked change names the next ticket, which starts when this one ends.
                if (item.getNextServiceName().length() > 0) {
                    activity.binding.profileLicenseUseChangeName.setText(item.getNextServiceName());
                    activity.binding.profileLicenseUseChangeDay.setText(dotDate(item.getEndDate()));
                    activity.binding.profileLicenseUseChangeName.setVisibility(android.view.View.VISIBLE);
                    activity.binding.profileLicenseUseChangeDay.setVisibility(android.view.View.VISIBLE);
                } else {
                    activity.binding.profileLicenseUseChangeName.setVisibility(android.view.View.GONE);
                    activity.binding.profileLicenseUseChangeDay.setVisibility(android.view.View.GONE);
                }
            }
            return;
        }
        // Covers "/session/validate" as well; after the token is kept the scope reloads the ticket
        // section.
        if (path.startsWith("/session")) {
            onSessionRenewed(activity, response);
            activity.requestSubscription("/user/sub/scope");
            return;
        }
        if (path.startsWith("/pay/")) {
            activity.paymentResult = readPaymentResult(jsonParser.parse(response).getAsJsonObject());
            String status = activity.paymentResult.getPayment() == null ? "" : activity.paymentResult.getPayment().getStatus();
            // Paid: the free flag goes off and the session is renewed, whose answer the "/session"
            // branch above turns into a scope reload.
            if (status.equals("10")) {
                ApplicationActivity.isFreeUser = false;
                activity.requestSubscription("/session/validate");
            } else if (status.equals("5") || status.equals("-1")) {
                Intent intent = new Intent(activity, PaymentFailActivity.class);
                intent.putExtra("resultMsg", activity.paymentResult.getPg() == null ? "" : activity.paymentResult.getPg().getResultMsg());
                activity.startActivity(intent);
                // The next resume renews the session instead of reloading the scope.
                activity.needsValidation = true;
            } else if (status.equals("0") && activity.selectedIndex < 10) {
                activity.selectedIndex++;
                // The path is copied to a final local for the lambda, so the same /pay/{id} is
                // asked again after 3000 ms, 10 times at most by selectedIndex.
                final String again = path;
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> activity.requestSubscription(again), 3000L);
            }
        }
    }

    /** "2024-03-01 12:00:00" (or "2024-03-01") as "2024.03.01"; anything else as given. */
    public static String dotDate(String date) {
        // Each pattern is tried in order and the first that parses wins; SimpleDateFormat.parse
        // reads from the start of the text, and a null or unparseable date ends in the catch.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.text.SimpleDateFormat(pattern).parse(date));
            } catch (Exception e) {
                // next pattern
            }
        }
        // Neither pattern parsed: the input comes back unchanged, null included.
        return date;
    }

    /** The subscription object of /user/sub/scope (and of each /user/service entry). */
    public static UserSubItem readUserSub(JsonObject json) {
        // Every field is copied as a string, including prices and the isCanceled and isFavorite
        // flags; a new item is made for each call.
        UserSubItem item = new UserSubItem();
        item.setId(AppUtils.elementToString(json.get("id")));
        item.setPayType(AppUtils.elementToString(json.get("payType")));
        item.setType(AppUtils.elementToString(json.get("type")));
        item.setStatus(AppUtils.elementToString(json.get("status")));
        item.setServiceId(AppUtils.elementToString(json.get("serviceId")));
        item.setDuration(AppUtils.elementToString(json.get("duration")));
        item.setName(AppUtils.elementToString(json.get("name")));
        item.setNameEn(AppUtils.elementToString(json.get("nameEn")));
        item.setDescription(AppUtils.elementToString(json.get("description")));
        item.setBeginDate(AppUtils.elementToString(json.get("beginDate")));
        item.setEndDate(AppUtils.elementToString(json.get("endDate")));
        item.setNextServiceId(AppUtils.elementToString(json.get("nextServiceId")));
        item.setNextServiceName(AppUtils.elementToString(json.get("nextServiceName")));
        item.setPriceOrigin(AppUtils.elementToString(json.get("priceOrigin")));
        item.setPrice(AppUtils.elementToString(json.get("price")));
        item.setPercent(AppUtils.elementToString(json.get("percent")));
        item.setPriceTax(AppUtils.elementToString(json.get("priceTax")));
        item.setPriceTotal(AppUtils.elementToString(json.get("priceTotal")));
        item.setActualPayAmount(AppUtils.elementToString(json.get("actualPayAmount")));
        item.setGoogleProductPrice(AppUtils.elementToString(json.get("googleProductPrice")));
        item.setIosIapPrice(AppUtils.elementToString(json.get("iosIapPrice")));
        item.setUnit(AppUtils.elementToString(json.get("unit")));
        item.setCountry(AppUtils.elementToString(json.get("country")));
        item.setIsCanceled(AppUtils.elementToString(json.get("isCanceled")));
        item.setIsFavorite(AppUtils.elementToString(json.get("isFavorite")));
        return item;
    }

    /** The answer of /pay/{id}: sub, service, pg and payment sections, each when present. */
    public static PaymentResultItem readPaymentResult(JsonObject json) {
        // A missing or non-object section leaves that part unset; the callers test getPayment()
        // and getPg() for null before reading them.
        PaymentResultItem result = new PaymentResultItem();
        JsonElement sub = json.get("sub");
        if (sub != null && sub.isJsonObject()) {
            JsonObject o = sub.getAsJsonObject();
            PaymentSubItem item = new PaymentSubItem();
            item.setId(AppUtils.elementToString(o.get("id")));
            item.setBeginDate(AppUtils.elementToString(o.get("beginDate")));
            item.setEndDate(AppUtils.elementToString(o.get("endDate")));
            item.setUpDown(AppUtils.elementToString(o.get("upDown")));
            item.setUpdatedAt(AppUtils.elementToString(o.get("updatedAt")));
            result.setSub(item);
        }
        JsonElement service = json.get("service");
        if (service != null && service.isJsonObject()) {
            JsonObject o = service.getAsJsonObject();
            PaymentServiceItem item = new PaymentServiceItem();
            item.setId(AppUtils.elementToString(o.get("id")));
            item.setName(AppUtils.elementToString(o.get("name")));
            item.setDuration(AppUtils.elementToString(o.get("duration")));
            item.setPriceTotal(AppUtils.elementToString(o.get("priceTotal")));
            result.setService(item);
        }
        JsonElement pg = json.get("pg");
        if (pg != null && pg.isJsonObject()) {
            JsonObject o = pg.getAsJsonObject();
            PaymentPgItem item = new PaymentPgItem();
            item.setId(AppUtils.elementToString(o.get("id")));
            item.setType(AppUtils.elementToString(o.get("type")));
            item.setResultCode(AppUtils.elementToString(o.get("resultCode")));
            item.setResultMsg(AppUtils.elementToString(o.get("resultMsg")));
            result.setPg(item);
        }
        JsonElement payment = json.get("payment");
        if (payment != null && payment.isJsonObject()) {
            JsonObject o = payment.getAsJsonObject();
            PaymentItem item = new PaymentItem();
            item.setId(AppUtils.elementToString(o.get("id")));
            item.setStatus(AppUtils.elementToString(o.get("status")));
            item.setUserId(AppUtils.elementToString(o.get("userId")));
            item.setServiceId(AppUtils.elementToString(o.get("serviceId")));
            item.setSubId(AppUtils.elementToString(o.get("subId")));
            item.setTotalPrice(AppUtils.elementToString(o.get("totalPrice")));
            item.setUnit(AppUtils.elementToString(o.get("unit")));
            result.setPayment(item);
        }
        return result;
    }

    // ---------------------------------------------------------------- kind 11

    /**
     * OauthSignup2ndActivity, /identity/signin/forget/account after the identity check: a person
     * who already has an account goes to OauthExistMemberActivity with its login id; otherwise
     * next is enabled.
     */
    public void onSignupAccountLookup(kr.co.lanvetec.app.OauthSignup2ndActivity activity, String response) {
        // A body that fails to parse leaves loginId empty, which the test below treats the same as
        // no account.
        String loginId = "";
        try {
            loginId = AppUtils.elementToString(JsonParser.parseString(response).getAsJsonObject().get("loginId"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No existing account: the user may go on with the sign-up.
        if (loginId == null || loginId.isEmpty()) {
            activity.setNextButtonEnabled(true);
            return;
        }
        // A one-element list under "login_id", the same extra form FindIdActivity fills with
        // several ids.
        java.util.ArrayList<String> loginIds = new java.util.ArrayList<>();
        loginIds.add(loginId);
        Intent intent = new Intent(activity, kr.co.lanvetec.app.OauthExistMemberActivity.class);
        intent.putStringArrayListExtra("login_id", loginIds);
        activity.startActivity(intent);
    }

    // ---------------------------------------------------------------- kind 12

    /** OauthValidateMemberActivity, /identity/signin/forget/username: lists the e-mails found. */
    @SuppressWarnings("unchecked")
    public void onValidateMemberLookup(kr.co.lanvetec.app.OauthValidateMemberActivity activity, String response) {
        // The list is emptied first, so a failed or empty answer shows nothing and hides the
        // e-mail layout below.
        activity.items.clear();
        try {
            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
            // An "emails" array wins over a single loginId; an entry that is not a string throws
            // into the catch, keeping the entries read before it.
            if (json.has("emails")) {
                for (JsonElement email : json.getAsJsonArray("emails")) activity.items.add(email.getAsString());
            } else if (json.has("loginId")) {
                activity.items.add(AppUtils.elementToString(json.get("loginId")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.adapter.notifyDataSetChanged();
        // The layout is shown only when at least one entry was read.
        activity.binding.validateMemberEmailLayout.setVisibility(activity.items.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    // ---------------------------------------------------------------- kinds 1, 8, 9

    /**
     * FindIdActivity, /identity/signin/forget/username: the e-mails found go to FindIdOkActivity
     * (read as in kind 12); none found is told as in kind 8.
     */
    public void onFindIdResponse(kr.co.lanvetec.app.FindIdActivity activity, String response) {
        java.util.ArrayList<String> loginIds = new java.util.ArrayList<>();
        try {
            JsonObject json = JsonParser.parseString(response).getAsJsonObject();
            if (json.has("emails")) {
                for (JsonElement email : json.getAsJsonArray("emails")) loginIds.add(email.getAsString());
            } else if (json.has("loginId")) {
                loginIds.add(AppUtils.elementToString(json.get("loginId")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty strings are dropped before the check: an answer whose only id is empty counts as
        // no account, and two entries with one empty leave one.
        loginIds.removeIf(String::isEmpty);
        if (loginIds.isEmpty()) {
            showNoAccount(activity);
            return;
        }
        Intent intent = new Intent(activity, kr.co.lanvetec.app.FindIdOkActivity.class);
        intent.putStringArrayListExtra("login_id", loginIds);
        activity.startActivity(intent);
    }

    /** The loginId of /identity/signin/forget/account ("" when the verified person has none). */
    public static String readForgetLoginId(String response) {
        // Any parse failure gives "", so the callers treat a bad answer as no account.
        try {
            return AppUtils.elementToString(JsonParser.parseString(response).getAsJsonObject().get("loginId"));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * OauthFindAccountActivity, after the identity check: the account found is shown by
     * FindIdOkActivity (login, or on to the password reset); no account gets box 333.
     */
    public void onFindAccountLookup(kr.co.lanvetec.app.OauthFindAccountActivity activity, String response) {
        // The null test also covers a null from elementToString, which readForgetLoginId passes
        // through as it is.
        String loginId = readForgetLoginId(response);
        if (loginId == null || loginId.isEmpty()) {
            showNoAccount(activity);
            return;
        }
        // One id in a list, so FindIdOkActivity gets the same extra form as from FindIdActivity.
        java.util.ArrayList<String> loginIds = new java.util.ArrayList<>();
        loginIds.add(loginId);
        Intent intent = new Intent(activity, kr.co.lanvetec.app.FindIdOkActivity.class);
        intent.putStringArrayListExtra("login_id", loginIds);
        activity.startActivity(intent);
    }

    /**
     * OauthFindPwActivity, after the identity check: with an account the verified person (its tid)
     * goes to OauthChangePwActivity for the new password; no account gets box 333.
     */
    public void onFindPwAccountLookup(kr.co.lanvetec.app.OauthFindPwActivity activity, String response) {
        String loginId = readForgetLoginId(response);
        if (loginId == null || loginId.isEmpty()) {
            showNoAccount(activity);
            return;
        }
        Intent intent = new Intent(activity, kr.co.lanvetec.app.OauthChangePwActivity.class);
        // The verified person's item is passed on with the login id, here as a plain string extra,
        // not a list.
        intent.putExtra("signup_extra_item", activity.signupExtraItem);
        intent.putExtra("login_id", loginId);
        activity.startActivity(intent);
    }

    /** Box 333: no account belongs to the phone, e-mail or verified person given. */
    public static void showNoAccount(ApplicationActivity activity) {
        // The parameter type means every screen that calls this has to extend ApplicationActivity;
        // the box uses request code 333.
        app.dialog.MessageBox.showMessageBox(activity, activity, 333, R.string.oauth_signup_2nd_text_10, R.string.oauth_find_account_text_no_account, app.dialog.ButtonAction.OK);
    }
}
