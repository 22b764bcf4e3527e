/*
 * Handles the network replies for ProfileActivity, one instance per request. path names the
 * endpoint, and mode picks the reply type: mode 0 takes String bodies, any other mode takes
 * JSONObject bodies. Successful replies fill ProfileActivity fields, static user fields in
 * ApplicationActivity and the profile views, and some start further calls. A /session/validate
 * reply calls requestUserInfo, and an /identity/user/info reply passes "/session" to
 * connectServer13. Failures first check the body for a 401 that asks for a session refresh, then
 * map the HTTP status to a popup or toast.
 */
package app.network;

import android.graphics.Color;
import android.graphics.Paint;
import android.telephony.PhoneNumberUtils;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ProfileActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.ProfileChatRes;
import kr.co.lanvetec.app.data.item.SessionValidate;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import kr.co.lanvetec.app.data.item.UserInfo;
import kr.co.lanvetec.app.data.item.UserStatusRes;

import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import network.HeaderManager;
import app.debug.DebugLog;
import text.StringUtils;
import org.json.JSONObject;

// 프로필 화면 응답 처리
public final class ProfileResponseHandler implements Response.Listener, Response.ErrorListener {
    public final ProfileActivity activity;
    /**
     * Request path. Every branch tests it with startsWith, so a query string after the path still
     * matches.
     */
    public final String path;
    /**
     * 0 for String replies, anything else for JSONObject replies; both callbacks switch on it.
     */
    public final int mode;

    public ProfileResponseHandler(ProfileActivity profileActivity, String path, int mode) {
        this.mode = mode;
        this.activity = profileActivity;
        this.path = path;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int mode = this.mode;
        String path = this.path;
        Object obj = "null";
        ProfileActivity profileActivity = this.activity;
        // Both modes try the body's 401 handling first; they differ in what follows it.
        switch (mode) {
            case 0:
                int defaultCode = ProfileActivity.DEFAULT_CODE;
                profileActivity.getClass();
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, sb, ", error.statusCode ===> ");
                NetworkResponse networkResponse = volleyError.networkResponse;
                if (networkResponse != null) {
                    // The HTTP status is logged when present, otherwise the literal "null".
                    obj = Integer.valueOf(networkResponse.statusCode);
                }
                DebugLog.appendAllAndLog(sb, obj, ", ", path);
                try {
                    // Throws when networkResponse is null; the exception is only printed, and the
                    // status checks below still run.
                    String json = new String(volleyError.networkResponse.data, StandardCharsets.UTF_8);
                    SpotvErrorResponse spotvErrorResponse = new Gson().fromJson(json, SpotvErrorResponse.class);
                    int status_code = spotvErrorResponse.getStatus_code();
                    // A body status_code of 401 stops here. With try_refresh true the session is
                    // revalidated through AppUtils.sessionValidate, otherwise the session error
                    // popup opens.
                    if (status_code == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");

                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(profileActivity);
                            return;
                        } else {
                            profileActivity.openSessionErrorPopup();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A 404 for /user/profile is dropped without any popup.
                if (path.startsWith("/user/profile")) {
                    NetworkResponse networkResponse2 = volleyError.networkResponse;
                    if (networkResponse2 != null && networkResponse2.statusCode == 404) {
                        return;
                    }
                }
                // HTTP 401 opens the session error popup. Any other status except 500 shows the
                // service delay toast, and a 500 or a missing response opens the server error
                // popup.
                NetworkResponse networkResponse3 = volleyError.networkResponse;
                if (networkResponse3 != null && networkResponse3.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    profileActivity.openSessionErrorPopup();
                    return;
                } else if (networkResponse3 != null && networkResponse3.statusCode != HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    profileActivity.openServiceDelayToast();
                    return;
                } else {
                    profileActivity.openServerErrorPopup();
                    return;
                }
            default:
                int defaultCode2 = ProfileActivity.DEFAULT_CODE;
                profileActivity.getClass();
                // Everything in this mode sits in an outer try, so an exception from logging or
                // from the popups ends handling silently.
                try {
                    StringBuilder sb2 = new StringBuilder("22222 = onErrorResponse = ");
                    sb2.append(volleyError.toString());
                    sb2.append(", error.statusCode ===> ");
                    NetworkResponse networkResponse4 = volleyError.networkResponse;
                    if (networkResponse4 != null) {
                        obj = Integer.valueOf(networkResponse4.statusCode);
                    }
                    sb2.append(obj);
                    sb2.append(", ");
                    sb2.append(path);
                    Logger.logError(sb2.toString());
                    try {
                        Gson gson = new Gson();
                        byte[] data = volleyError.networkResponse.data;
                        String json = new String(data, StandardCharsets.UTF_8);
                        SpotvErrorResponse spotvErrorResponse2 = gson.fromJson(new String(json), SpotvErrorResponse.class);
                        int status_code2 = spotvErrorResponse2.getStatus_code();
                        if (status_code2 == 401) {
                            Logger.logError("22222 = homeFragment_sessionValidate_401");

                            if (spotvErrorResponse2.isTry_refresh()) {
                                AppUtils.sessionValidate(profileActivity);
                                return;
                            } else {
                                profileActivity.openSessionErrorPopup();
                                return;
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                    // Unlike mode 0 there is no server error popup here. Every status other than
                    // HTTP 401, including 500 and a missing response, gets the service delay
                    // toast.
                    NetworkResponse networkResponse5 = volleyError.networkResponse;
                    if (networkResponse5 != null && networkResponse5.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        profileActivity.openSessionErrorPopup();
                    } else profileActivity.openServiceDelayToast();
                    return;
                } catch (Exception e3) {
                    return;
                }
        }
    }

    @Override
    public void onResponse(Object obj) {
        int mode = this.mode;
        int index = 0;
        String path = this.path;
        ProfileActivity profileActivity = this.activity;
        switch (mode) {
            case 0:
                // Mode 0 replies are raw String bodies, and the whole body is logged before any
                // parsing.
                String body = (String) obj;
                int defaultCode = ProfileActivity.DEFAULT_CODE;
                profileActivity.getClass();
                Logger.logError("111 = onResponse = " + body);

                JsonParser jsonParser = new JsonParser();
                // Matches every path starting with /session, which includes /session/validate.
                if (path.startsWith("/session")
                        ||path.startsWith("/session/validate")) {
                    // A null or empty body skips all the session updates, but for
                    // /session/validate the requestUserInfo call below still runs.
                    if(body != null && body.length() > 0) {
                        JsonObject response = (JsonObject)jsonParser.parse(body);
                        // A body that is not a JSON object makes the cast throw, and nothing in
                        // this callback catches it.
                        SessionValidate sessionValidateData = (SessionValidate) CommonUtils.fromJson2(response, SessionValidate.class);
                        // The user id, name, age and gender go into static ApplicationActivity
                        // fields; the sns code and the account and userinfo ids stay on the
                        // activity.
                        ApplicationActivity.userId = Integer.toString(sessionValidateData.getUserId());
                        ApplicationActivity.username = sessionValidateData.getUsername();
                        ApplicationActivity.userAge = sessionValidateData.getAge();
                        ApplicationActivity.userGender = sessionValidateData.getGender();
                        profileActivity.extraToken = sessionValidateData.getSns();

                        // The ids are kept as decimal strings, e.g. account_id 1024 becomes
                        // "1024".
                        profileActivity.accountId = Long.toString(sessionValidateData.getAccount_id());
                        profileActivity.userinfoId = Long.toString(sessionValidateData.getUserinfo_id());
                        // Only for /session/validate is the id token taken from the reply. It is
                        // stored in ApplicationActivity, in shared preferences under "id_token",
                        // and as the Authorization header in HeaderManager.
                        if(path.startsWith("/session/validate")){
                            ApplicationActivity.idToken = sessionValidateData.getId_token();
                            AppUtils.putSharedPreference(profileActivity, "id_token", ApplicationActivity.idToken);
                            HeaderManager.INSTANCE.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
                        }

                        // By default the SNS layout is shown and the email and password rows are
                        // hidden; the chain below reverses this only for an unlisted sns code.
                        profileActivity.binding.profileEmail.setText(ApplicationActivity.username);
                        profileActivity.binding.profileSnsLayout.setVisibility(View.VISIBLE);
                        profileActivity.binding.profileEmailLayout.setVisibility(View.GONE);
                        profileActivity.binding.profilePwChangeLayout.setVisibility(View.GONE);

                        // Each two-letter code picks an icon and a text colour; for example, "na"
                        // shows ic_naver with #00cd00. Any other code, including an empty one,
                        // switches back to the email and password rows. A null sns value throws at
                        // this first equals.
                        if(profileActivity.extraToken.equals("gg")){
                            profileActivity.binding.profileSnsIcon.setImageResource(R.drawable.ic_google);
                            profileActivity.binding.profileSnsText.setTextColor(Color.parseColor("#ffffff"));
                        } else if(profileActivity.extraToken.equals("na")){
                            profileActivity.binding.profileSnsIcon.setImageResource(R.drawable.ic_naver);
                            profileActivity.binding.profileSnsText.setTextColor(Color.parseColor("#00cd00"));
                        } else if(profileActivity.extraToken.equals("ka")){
                            profileActivity.binding.profileSnsIcon.setImageResource(R.drawable.ic_kakao);
                            profileActivity.binding.profileSnsText.setTextColor(Color.parseColor("#fbe300"));
                        } else if(profileActivity.extraToken.equals("fa")){
                            profileActivity.binding.profileSnsIcon.setImageResource(R.drawable.ic_facebook);
                            profileActivity.binding.profileSnsText.setTextColor(Color.parseColor("#1877f2"));
                        } else if(profileActivity.extraToken.equals("ap")){
                            profileActivity.binding.profileSnsIcon.setImageResource(R.drawable.ic_apple);
                            profileActivity.binding.profileSnsText.setTextColor(Color.parseColor("#ffffff"));
                        } else if(profileActivity.extraToken.equals("ac")){
                            // 앱카드
                            profileActivity.binding.profileSnsIcon.setImageResource(R.drawable.badge_sns_appcard);
                            profileActivity.binding.profileSnsText.setTextColor(Color.parseColor("#ffffff"));
                        } else{
                            profileActivity.binding.profileSnsLayout.setVisibility(View.GONE);
                            profileActivity.binding.profileEmailLayout.setVisibility(View.VISIBLE);
                            profileActivity.binding.profilePwChangeLayout.setVisibility(View.VISIBLE);
                        }

                    }

                    // Only /session/validate calls requestUserInfo; a plain /session reply ends
                    // with the view updates above.
                    if(path.startsWith("/session/validate")){
                        profileActivity.requestUserInfo();
                    }

                }
                else if (path.startsWith("/identity/user/status")) {
                    // Only the first entry counts. An empty list leaves userPraStatus with its
                    // previous value.
                    UserStatusRes[] res = new Gson().fromJson(body, UserStatusRes[].class);
                    if (res.length > 0) {
                        ApplicationActivity.userPraStatus = res[0].isStatus();
                    }
                } else if (path.startsWith("/user/profile")) {
                    if(body != null && body.length() > 0) {
                        JsonObject response = (JsonObject)jsonParser.parse(body);
                        ProfileChatRes chatProfile = (ProfileChatRes) CommonUtils.fromJson2(response, ProfileChatRes.class);
                        // The nickname, its editable time as a string and the editor value are
                        // stored even when the view update below is skipped.
                        profileActivity.nickname = chatProfile.getNickname();

                        profileActivity.timeStamp = Long.toString(chatProfile.getEditableAt());
                        profileActivity.nicknameStatus = chatProfile.getEditor();

                        // The flag consumes one reply: it is cleared, and the nickname label is
                        // left untouched.
                        if(profileActivity.nicknameChanged) {
                            profileActivity.nicknameChanged = false;
                            return;
                        }

                        // A non-empty nickname becomes the global chat nickname and the label
                        // text. An empty one leaves the text as it was and underlines the label
                        // instead.
                        if(!StringUtils.isEmpty(profileActivity.nickname)){
                            ApplicationActivity.chat_nickname = profileActivity.nickname;
                            profileActivity.binding.chatProfileInfoNickname.setText(ApplicationActivity.chat_nickname);
                        } else {
                            profileActivity.binding.chatProfileInfoNickname.setPaintFlags(
                                    profileActivity.binding.chatProfileInfoNickname.getPaintFlags()
                                            | Paint.UNDERLINE_TEXT_FLAG);
                        }

                    }
                } else if (path.startsWith("/user/service/date")) {
                    // The body must be a JSON array here, or the cast throws.
                    JsonArray response = (JsonArray)jsonParser.parse(body);
                    Logger.logError("111 111 = onResponse = " + response.size());
                    if(response.size()>0){

                        // Only the first entry's type is read, compared as text ignoring case.
                        // "800" shows msg_11 and "1100" shows msg_12, both with id 1113 and an OK
                        // button.
                        String type = ResponseHelpers.fieldString(response, 0, "type");
                        if(type.equalsIgnoreCase("800")){
                            profileActivity.nowMessageDlg = MessageBox.showMessageBox(profileActivity, profileActivity,
                                    1113, R.string.profile_withdraw_dialog_title, R.string.profile_withdraw_dialog_msg_11, ButtonAction.OK);
                        }else if(type.equalsIgnoreCase("1100")){
                            profileActivity.nowMessageDlg = MessageBox.showMessageBox(profileActivity, profileActivity,
                                    1113, R.string.profile_withdraw_dialog_title, R.string.profile_withdraw_dialog_msg_12, ButtonAction.OK);
                        }else{
                            // Any other type, and an empty array, shows msg_1 with id 998 and the
                            // withdraw cancel and OK buttons.
                            profileActivity.nowMessageDlg = MessageBox.showMessageBox(profileActivity, profileActivity,
                                    998, R.string.profile_withdraw_dialog_title, R.string.profile_withdraw_dialog_msg_1, ButtonAction.WITHDRAW_CANCEL_OK);
                        }

                    } else{

                        profileActivity.nowMessageDlg = MessageBox.showMessageBox(profileActivity, profileActivity,
                                998, R.string.profile_withdraw_dialog_title, R.string.profile_withdraw_dialog_msg_1, ButtonAction.WITHDRAW_CANCEL_OK);
                    }
                }
                return;
            default:
                // In this mode Volley delivers org.json JSONObject replies, and only
                // /identity/user/info is handled.
                JSONObject jsonObject = (JSONObject) obj;
                int defaultCode2 = ProfileActivity.DEFAULT_CODE;
                profileActivity.getClass();
                Logger.logError("response = " + jsonObject);

                JsonParser jsonParser2 = new JsonParser();
                if (path.startsWith("/identity/user/info")) {
                    if(jsonObject != null && jsonObject.length() > 0) {

                        // The JSONObject is turned into text and parsed again as a Gson
                        // JsonObject, so CommonUtils.fromJson2 can map it to UserInfo.
                        JsonObject response = (JsonObject)jsonParser2.parse(jsonObject.toString());
                        UserInfo userInfo = (UserInfo) CommonUtils.fromJson2(response, UserInfo.class);
                        profileActivity.name = userInfo.getName();
                        profileActivity.email = userInfo.getEmail();
                        profileActivity.birth = userInfo.getBirth();
                        profileActivity.gender = userInfo.getGender();
                        profileActivity.mobile = userInfo.getPhone();

                        // The name goes to both the main header and the info row.
                        profileActivity.binding.profileMainName.setText(profileActivity.name);
                        profileActivity.binding.profileInfoName.setText(profileActivity.name);


                        // Only "M" and "F" set the gender label. Any other value leaves it as it
                        // was, and a null gender throws.
                        if(profileActivity.gender.equals("M")){
                            profileActivity.binding.profileInfoGender.setTextColor(Color.parseColor("#616dff"));
                            profileActivity.binding.profileInfoGender.setText(profileActivity.getString(R.string.profile_profile_name_mail));
                        } else if(profileActivity.gender.equals("F")){
                            profileActivity.binding.profileInfoGender.setTextColor(Color.parseColor("#c055a5"));
                            profileActivity.binding.profileInfoGender.setText(profileActivity.getString(R.string.profile_profile_name_femail));
                        }

                        profileActivity.binding.profileInfoBirth.setText(profileActivity.birth);

                        // Scans the whole favourites list without stopping. When several ids equal
                        // userPurpose, the last match's name is shown; with no match the label is
                        // left unchanged.
                        while(index < ApplicationActivity.favoriteList.size()){
                            if (ApplicationActivity.favoriteList.get(index).getId().equals(ApplicationActivity.userPurpose)){
                                profileActivity.binding.profileInfoFav.setText(ApplicationActivity.favoriteList.get(index).getName());
                            }
                            index++;
                        }

                        String curCountry = Locale.getDefault().getCountry();
                        // The phone number is formatted with the device locale's country code; for
                        // example, a Korean locale passes "KR".
                        String phoneNumber = PhoneNumberUtils.formatNumber(profileActivity.mobile, curCountry);
                        profileActivity.binding.profileContactPhone.setText(phoneNumber);


                        // A null or empty email shows the "none" placeholder, underlined.
                        if (profileActivity.email == null || profileActivity.email.length() == 0) {
                            profileActivity.binding.profileContactEmail.setText(R.string.profile_contact_email_none);
                            profileActivity.binding.profileContactEmail.setPaintFlags(
                                    profileActivity.binding.profileContactEmail.getPaintFlags()
                                            | Paint.UNDERLINE_TEXT_FLAG);
                        } else {
                            profileActivity.binding.profileContactEmail.setText(profileActivity.email);
                        }


                        // Reached only after a non-empty info reply has been applied.
                        profileActivity.connectServer13("/session");
                    }
                }

        }
    }
}
