/*
 * Handles the results of the OAuth login screen's Volley requests; one class covers several
 * request kinds, and the `mode` given at construction picks the branch. Within a branch, the
 * stored request path is matched by prefix. Success branches parse the string body into session
 * data, write it to static ApplicationActivity fields, shared preferences and UserSession, and
 * then start the next request through the activity's connectApi. This gives chains such as /token
 * → /session → /user/sub/scope plus /account/config → /identity/account/status. Error branches log
 * the error, status and path, then choose a popup, toast or follow-up request from the status code
 * and path. Request codes 100, 102, 104, 105 and 106 and dialog ids 222 and 555 are passed back to
 * the activity's own result and dialog handlers.
 */
package app.network;

import android.content.Intent;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import network.HeaderManager;
import app.session.UserSession;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ChangePwActivity;
import kr.co.lanvetec.app.OauthLoginActivity;
import kr.co.lanvetec.app.OauthRegistrationOtherInfoActivity;
import kr.co.lanvetec.app.OauthValidateCiActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.AccountConfig;
import kr.co.lanvetec.app.data.item.AccountStatus;
import kr.co.lanvetec.app.data.item.IdentityUserConnections;
import kr.co.lanvetec.app.data.item.OauthResult;
import kr.co.lanvetec.app.data.item.SessionValidate;
import kr.co.lanvetec.app.data.item.SigninForgetAccount;
import kr.co.lanvetec.app.model.consts.FindOption;
import kr.co.lanvetec.app.model.consts.SignInType;

import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

import org.json.JSONObject;

public final class OauthLoginCallback implements Response.Listener, Response.ErrorListener {
    /**
     * onErrorResponse has separate branches for 0, 1, 2 and 3. onResponse has branches only for 0,
     * 1 and 2, and sends 3 and every other value to its default branch.
     */
    public final int mode; // selects which request flow this callback serves
    /**
     * The login screen whose fields (snsConnected, autoLogin, loginFromType and others) and
     * methods drive every follow-up step.
     */
    public final OauthLoginActivity activity;
    /**
     * Matched with startsWith, so order matters. "/account/config-push" is tested before
     * "/account/config", and "/session/validate" before "/session", wherever both are handled.
     */
    public final String path;

    public OauthLoginCallback(OauthLoginActivity oauthLoginActivity, String path, int mode) {
        this.mode = mode;
        this.activity = oauthLoginActivity;
        this.path = path;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        String path = this.path;
        Object activity = this.activity;
        switch (this.mode) {
            case 0:
                int connectionCode = OauthLoginActivity.DEFAULT_MODE;
                ((OauthLoginActivity) activity).getClass();
                // Log line holds the error, the HTTP status (or "null" when no response arrived)
                // and the path. The other branches build the same line.
                StringBuilder connectionLog = new StringBuilder("22222 = onErrorResponse = ");
                NetworkResponse connectionLogResponse = volleyError.networkResponse;
                connectionLog.append(volleyError);
                connectionLog.append(", error.statusCode ===> ");
                connectionLog.append(connectionLogResponse != null ? Integer.valueOf(connectionLogResponse.statusCode) : "null");
                connectionLog.append(", ");
                connectionLog.append(path);
                Logger.logError(connectionLog.toString());
                // A failed account-link request shows the integration popup (dialog id 555) and
                // skips the status-code handling below.
                if (path.startsWith("/account/connection")) {
                    OauthLoginActivity loginActivity = (OauthLoginActivity) activity;
                    loginActivity.nowMessageDlg = MessageBox.showMessageBox(loginActivity, (OauthLoginActivity) activity, 555, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_11, ButtonAction.OK);
                    return;
                }
                NetworkResponse connectionResponse = volleyError.networkResponse;
                // Status mapping: 401 opens the session error popup, 500 or no response at all
                // opens the server error popup, and any other code, such as 404, shows the delay
                // toast.
                if (connectionResponse != null && connectionResponse.statusCode != 500) {
                    if (connectionResponse.statusCode == 401) {
                        ((OauthLoginActivity) activity).openSessionErrorPopup();
                        return;
                    } else {
                        ((OauthLoginActivity) activity).openServiceDelayToast();
                        return;
                    }
                }
                ((OauthLoginActivity) activity).openServerErrorPopup();
                return;
            // Whatever the status, an error here sends the user to MainActivity, named by class
            // string. finishAffinity then closes this screen and the activities beneath it in the
            // task.
            case 1:
                int mainCode = OauthLoginActivity.DEFAULT_MODE;
                ((OauthLoginActivity) activity).getClass();
                StringBuilder mainLog = new StringBuilder("22222 = onErrorResponse = ");
                NetworkResponse mainLogResponse = volleyError.networkResponse;
                mainLog.append(volleyError);
                mainLog.append(", error.statusCode ===> ");
                mainLog.append(mainLogResponse != null ? Integer.valueOf(mainLogResponse.statusCode) : "null");
                mainLog.append(", ");
                mainLog.append(path);
                Logger.logError(mainLog.toString());
                OauthLoginActivity loginActivity = (OauthLoginActivity) activity;
                loginActivity.startActivity(new Intent().setClassName(loginActivity, "kr.co.lanvetec.app.MainActivity"));
                loginActivity.finishAffinity();
                return;
            // Same status mapping as mode 0, without the account-connection special case.
            case 2:
                int postCode = OauthLoginActivity.DEFAULT_MODE;
                ((OauthLoginActivity) activity).getClass();
                StringBuilder postLog = new StringBuilder("22222 = onErrorResponse = ");
                NetworkResponse postLogResponse = volleyError.networkResponse;
                postLog.append(volleyError);
                postLog.append(", error.statusCode ===> ");
                postLog.append(postLogResponse != null ? Integer.valueOf(postLogResponse.statusCode) : "null");
                postLog.append(", ");
                postLog.append(path);
                Logger.logError(postLog.toString());
                NetworkResponse postResponse = volleyError.networkResponse;
                if (postResponse != null && postResponse.statusCode != 500) {
                    if (postResponse.statusCode == 401) {
                        ((OauthLoginActivity) activity).openSessionErrorPopup();
                        return;
                    } else {
                        ((OauthLoginActivity) activity).openServiceDelayToast();
                        return;
                    }
                }
                ((OauthLoginActivity) activity).openServerErrorPopup();
                return;
            // Errors in the session flow. The whole branch is wrapped in try, so any exception,
            // such as a malformed error body, ends it with nothing shown.
            case 3:
                int sessionCode = OauthLoginActivity.DEFAULT_MODE;
                OauthLoginActivity callerActivity = (OauthLoginActivity) activity;
                callerActivity.getClass();
                try {
                    StringBuilder sessionLog = new StringBuilder("22222 = onErrorResponse = ");
                    sessionLog.append(volleyError.toString());
                    sessionLog.append(", error.statusCode ===> ");
                    NetworkResponse sessionResponse = volleyError.networkResponse;
                    sessionLog.append(sessionResponse != null ? Integer.valueOf(sessionResponse.statusCode) : "null");
                    sessionLog.append(", ");
                    sessionLog.append(path);
                    Logger.logError(sessionLog.toString());
                    // A failed logout is still finished through logoutResultset, and a failed
                    // push-config update re-sends the push config with true.
                    if (path.startsWith("/logout")) {
                        callerActivity.logoutResultset();
                        return;
                    }
                    if (path.startsWith("/account/config-push")) {
                        callerActivity.sendPushConfig(true);
                        return;
                    }
                    // A failed validation resets the in-memory sns type to empty. It also clears
                    // the stored sns type, id_token and autologin flag, and shows nothing.
                    if (path.startsWith("/session/validate")) {
                        ApplicationActivity.sns_login = "";
                        AppUtils.putSharedPreference(callerActivity.getApplicationContext(), "sns", ApplicationActivity.sns_login);
                        AppUtils.putSharedPreference(callerActivity.getApplicationContext(), "id_token", "");
                        AppUtils.putSharedPreference(callerActivity.getApplicationContext(), "savedAutologin", false);
                        return;
                    }
                    if (path.startsWith("/session")) {
                        // A 401 on /session is not shown to the user; the session is retried
                        // through /session/validate.
                        if (sessionResponse != null && sessionResponse.statusCode == 401) {
                            callerActivity.connectApi("/session/validate");
                            return;
                        }
                        if (sessionResponse != null && sessionResponse.statusCode == 403) {
                            // A dormant account is asked to wake up (request code 100: cancel logs out).
                            kr.co.lanvetec.app.data.item.SpotvErrorResponse body = sessionResponse.data == null ? null : new Gson().fromJson(new String(sessionResponse.data, "utf-8"), kr.co.lanvetec.app.data.item.SpotvErrorResponse.class);
                            if (body != null && "dormant_account".equals(body.getError())) {
                                callerActivity.startActivityForResult(new Intent(callerActivity, kr.co.lanvetec.app.WakeupAccountActivity.class), 100);
                                return;
                            }
                            callerActivity.nowMessageDlg = MessageBox.showMessageBox(callerActivity, callerActivity, 555, R.string.login_err_title, R.string.login_err_msg_session_403, ButtonAction.OK);
                            return;
                        }
                        // Order of checks: 404 gets its own login popup, a missing response or 500
                        // gets the server popup, and any other code keeps the user's autologin
                        // choice and sns type before the delay toast.
                        if (sessionResponse != null && sessionResponse.statusCode == 404) {
                            callerActivity.nowMessageDlg = MessageBox.showMessageBox(callerActivity, callerActivity, 555, R.string.login_err_title, R.string.login_err_msg_session_404, ButtonAction.OK);
                            return;
                        } else if (sessionResponse == null || sessionResponse.statusCode == 500) {
                            callerActivity.openServerErrorPopup();
                            return;
                        } else {
                            AppUtils.putSharedPreference(callerActivity, "savedAutologin", callerActivity.autoLogin);
                            AppUtils.putSharedPreference(callerActivity, "sns", ApplicationActivity.sns_login);
                            callerActivity.openServiceDelayToast();
                            return;
                        }
                    }
                    // Errors on paths other than /account/config and /identity/account/status save
                    // the autologin flag and sns type and show the delay toast. Errors on those
                    // two paths open the extra-info registration screen (request 102), as the
                    // success path does when the purpose is missing.
                    if (!path.startsWith("/account/config") && !path.startsWith("/identity/account/status")) {
                        AppUtils.putSharedPreference(callerActivity, "savedAutologin", callerActivity.autoLogin);
                        AppUtils.putSharedPreference(callerActivity, "sns", ApplicationActivity.sns_login);
                        callerActivity.openServiceDelayToast();
                        return;
                    }
                    Intent intent = new Intent(callerActivity, (Class<?>) OauthRegistrationOtherInfoActivity.class);
                    // The extras come from the static fields filled by the last successful
                    // /session or /account/config response.
                    intent.putExtra("purpose", ApplicationActivity.userPurpose);
                    intent.putExtra("email", ApplicationActivity.userEmail);
                    intent.putExtra("accountId", ApplicationActivity.accountId);
                    intent.putExtra("userinfoId", ApplicationActivity.userInfoId);
                    callerActivity.startActivityForResult(intent, 102);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Same mapping as mode 0, but the status test is ordered 401 first, then no response
            // or 500, then everything else.
            default:
                int fallbackCode = OauthLoginActivity.DEFAULT_MODE;
                ((ApplicationActivity) activity).getClass();
                StringBuilder fallbackLog = new StringBuilder("22222 = onErrorResponse = ");
                NetworkResponse fallbackLogResponse = volleyError.networkResponse;
                fallbackLog.append(volleyError);
                fallbackLog.append(", error.statusCode ===> ");
                fallbackLog.append(fallbackLogResponse != null ? Integer.valueOf(fallbackLogResponse.statusCode) : "null");
                fallbackLog.append(", ");
                fallbackLog.append(path);
                Logger.logError(fallbackLog.toString());
                NetworkResponse fallbackResponse = volleyError.networkResponse;
                if (fallbackResponse != null && fallbackResponse.statusCode == 401) {
                    ((ApplicationActivity) activity).openSessionErrorPopup();
                    return;
                } else if (fallbackResponse == null || fallbackResponse.statusCode == 500) {
                    ((ApplicationActivity) activity).openServerErrorPopup();
                    return;
                } else {
                    ((ApplicationActivity) activity).openServiceDelayToast();
                    return;
                }
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        String path = this.path;
        Object activity = this.activity;
        switch (this.mode) {
            // Success bodies are strings here, so the request behind this mode must be a string
            // request, or the cast fails.
            case 0:
                String putBody = (String) response;
                int putCode = OauthLoginActivity.DEFAULT_MODE;
                ((OauthLoginActivity) activity).getClass();
                Logger.logError("11111 put = onResponse = " + putBody);
                // Once an SNS account is linked, snsConnected is set so that the following
                // /session/validate success goes straight to /account/config. There is no return,
                // so control falls through to the checks below, which end the branch.
                if (path.startsWith("/account/connection")) {
                    IdentityUserConnections[] connections = new Gson().fromJson(putBody, IdentityUserConnections[].class);
                    ((OauthLoginActivity) activity).snsConnected = true;
                    ((OauthLoginActivity) activity).connectApi("/session/validate");
                }
                if (path.startsWith("/account/config-push")) {
                    return;
                }
                if (path.startsWith("/identity/user/status")) {
                }
                return;
            // After a successful /token, the id_token from the OauthResult body is kept in memory,
            // in shared preferences and in the shared Authorization header. /session is requested
            // only after that.
            case 1:
                String postBody = (String) response;
                int postCode = OauthLoginActivity.DEFAULT_MODE;
                ((OauthLoginActivity) activity).getClass();
                // The /token body holds the token, so only a placeholder is logged for it.
                Logger.logError("11111 post = onResponse = " + (path.startsWith("/token") ? "<redacted>" : postBody));
                if (path.startsWith("/token")) {
                    // The static field is set first because requests such as
                    // AuthHeaderStringRequest read ApplicationActivity.idToken when their headers
                    // are built.
                    ApplicationActivity.idToken = ((OauthResult) CommonUtils.fromJson((JsonObject) new JsonParser().parse(postBody), OauthResult.class)).getId_token();
                    AppUtils.putSharedPreference((OauthLoginActivity) activity, "id_token", ApplicationActivity.idToken);
                    HeaderManager.INSTANCE.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
                    ((OauthLoginActivity) activity).connectApi("/session");
                    return;
                }
                if (path.startsWith("/account/config-push")) {
                    return;
                }
                if (path.startsWith("/apush/token")) {
                }
                return;
            // Main login flow: session data, scopes, account config, account status and the
            // forgotten-password lookup.
            case 2:
                String flowBody = (String) response;
                int flowCode = OauthLoginActivity.DEFAULT_MODE;
                ((OauthLoginActivity) activity).getClass();
                Logger.logError("11111 post = onResponse = " + (path.startsWith("/session") ? "<redacted>" : flowBody));
                JsonParser jsonParser = new JsonParser();
                if (path.startsWith("/logout")) {
                    ((OauthLoginActivity) activity).logoutResultset();
                    return;
                }
                // Stops the loading indicator before parsing, so it is cleared even if parsing or
                // a later step throws.
                if (path.startsWith("/session") || path.startsWith("/session/validate")) {
                    ((OauthLoginActivity) activity).stopLoading();
                    try {
                        JsonObject jsonObject = (JsonObject) jsonParser.parse(flowBody);
                        SessionValidate sessionValidate = new Gson().fromJson(jsonObject, SessionValidate.class);
                        ApplicationActivity.login_username = sessionValidate.getUsername();
                        ApplicationActivity.login_name = sessionValidate.getName();
                        ApplicationActivity.sns_login = sessionValidate.getSns();
                        // Numeric ids are kept as decimal strings; for example, a userId of 42
                        // becomes "42".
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
                        UserSession.INSTANCE.init(sessionValidate.getUserId(), sessionValidate.getAccount_id(), sessionValidate.getName(), sessionValidate.getGender(), sessionValidate.getAge(), sessionValidate.getServiceId(), sessionValidate.getSns(), sessionValidate.isIs_connected(), sessionValidate.getRoot_user_id());
                        // Only the validate response replaces the token. A plain /session keeps
                        // the one stored by /token.
                        if (path.startsWith("/session/validate")) {
                            ApplicationActivity.idToken = sessionValidate.getId_token();
                            AppUtils.putSharedPreference((OauthLoginActivity) activity, "id_token", ApplicationActivity.idToken);
                            HeaderManager.INSTANCE.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
                        }
                        AppUtils.putSharedPreference(((OauthLoginActivity) activity).getApplicationContext(), "sns", ApplicationActivity.sns_login);
                        // For any sns type other than "sn", the account id and type are
                        // remembered. The default branch uses them to detect an existing link and
                        // to build the /account/connection path.
                        if (!ApplicationActivity.sns_login.equals("sn")) {
                            ApplicationActivity.snsAccountId = ApplicationActivity.accountId;
                            ApplicationActivity.snsSns = ApplicationActivity.sns_login;
                        }
                        // When the activity asks for a reset, the stored chat notice and rule
                        // agreements, the chat write list and the consent-exposure flag are
                        // emptied before being read back below.
                        if (((OauthLoginActivity) activity).resetSession) {
                            Logger.logError("reset Pref ... === ");
                            ApplicationActivity.chat_agree_notice_list = new ArrayList<>();
                            ApplicationActivity.chat_agree_rule_list = new JSONObject();
                            OauthLoginActivity loginActivity = (OauthLoginActivity) activity;
                            AppUtils.setStringArrayPref(loginActivity, "isChatAgreeNoticeList", ApplicationActivity.chat_agree_notice_list);
                            AppUtils.setStringJsonPref(loginActivity, "isChatAgreeRuleList", ApplicationActivity.chat_agree_rule_list.toString());
                            AppUtils.setStringJsonPref(loginActivity, "writeInChatList", "");
                            AppUtils.putSharedPreference(loginActivity, "consentAgreementExposure", false);
                        }
                        ApplicationActivity.chat_agree_notice_list = AppUtils.getStringArrayPref((OauthLoginActivity) activity, "isChatAgreeNoticeList");
                        // If the stored rule list is not valid JSON, an empty object replaces it
                        // in memory and in preferences.
                        try {
                            ApplicationActivity.chat_agree_rule_list = new JSONObject(AppUtils.getStringJsonPref((OauthLoginActivity) activity, "isChatAgreeRuleList"));
                        } catch (Exception e) {
                            ApplicationActivity.chat_agree_rule_list = new JSONObject();
                            AppUtils.setStringJsonPref((OauthLoginActivity) activity, "isChatAgreeRuleList", ApplicationActivity.chat_agree_rule_list.toString());
                        }
                        // removeAll on itself empties the shared static list in place, so anything
                        // holding that list sees the new scope values added next.
                        ArrayList<Integer> statusList = ApplicationActivity.login_status_list;
                        statusList.removeAll(statusList);
                        ApplicationActivity.login_status_list.addAll(sessionValidate.getScope());
                        ((OauthLoginActivity) activity).sendPushToken();
                        ((OauthLoginActivity) activity).connectApi("/user/sub/scope");
                        // Next steps in priority order: a just-linked SNS account goes to
                        // /account/config, and a temporary password opens the change-password
                        // screen (104). A find-password or find-account origin comes next, then
                        // the CI check for "sn" or subscribed users. Everyone else goes to
                        // /account/config when connected, or to the guide screen (105) otherwise.
                        if (((OauthLoginActivity) activity).snsConnected) {
                            ((OauthLoginActivity) activity).connectApi("/account/config");
                            return;
                        }
                        if (sessionValidate.isIs_temp_pass()) {
                            OauthLoginActivity loginActivity = (OauthLoginActivity) activity;
                            Intent intent = new Intent(loginActivity, (Class<?>) ChangePwActivity.class);
                            intent.putExtra("REQUEST_CODE", 104);
                            loginActivity.startActivityForResult(intent, 104);
                            return;
                        }
                        if (((OauthLoginActivity) activity).loginFromType.equals(FindOption.FIND_PASSWORD.getValue())) {
                            // The flag is cleared so that only the pass after a requested
                            // validation goes to /account/config. Otherwise the forgotten-account
                            // lookup runs first.
                            if (((OauthLoginActivity) activity).sessionValidateRequested) {
                                OauthLoginActivity loginActivity = (OauthLoginActivity) activity;
                                loginActivity.sessionValidateRequested = false;
                                loginActivity.connectApi("/account/config");
                                return;
                            } else {
                                ((OauthLoginActivity) activity).connectApi("/identity/signin/forget/account?tid=" + ((OauthLoginActivity) activity).signupExtra.getTid() + "&type=sn");
                                return;
                            }
                        }
                        if (((OauthLoginActivity) activity).loginFromType.equals(FindOption.FIND_ACCOUNT.getValue())) {
                            ((OauthLoginActivity) activity).connectApi("/account/config");
                            return;
                        }
                        if (ApplicationActivity.sns_login.equals("sn") || ApplicationActivity.subscribed) {
                            // A CI-verified user who came from SNS has their existing connections
                            // checked first. Other verified users go to /account/config.
                            if (ApplicationActivity.ciVerified) {
                                if (((OauthLoginActivity) activity).loginFromType.equals(FindOption.SNS.getValue())) {
                                    ((OauthLoginActivity) activity).requestUserConnections("/identity/user/connections");
                                    return;
                                } else {
                                    ((OauthLoginActivity) activity).connectApi("/account/config");
                                    return;
                                }
                            }
                            OauthLoginActivity loginActivity = (OauthLoginActivity) activity;
                            Intent intent = new Intent(loginActivity, OauthValidateCiActivity.class);
                            // Unverified users open CI validation (106). The from-type is
                            // CONNECTION_ACCOUNT for an SNS origin, SIGN_IN_EMAIL for "sn" logins
                            // and SIGN_IN_SNS otherwise.
                            if (((OauthLoginActivity) activity).loginFromType.equals(FindOption.SNS.getValue())) {
                                intent.putExtra("validate_ci_from_type", SignInType.CONNECTION_ACCOUNT.getValue());
                            } else if (ApplicationActivity.sns_login.equals("sn")) {
                                intent.putExtra("validate_ci_from_type", SignInType.SIGN_IN_EMAIL.getValue());
                            } else {
                                intent.putExtra("validate_ci_from_type", SignInType.SIGN_IN_SNS.getValue());
                            }
                            loginActivity.startActivityForResult(intent, 106);
                            return;
                        }
                        if (ApplicationActivity.isConnected) {
                            ((OauthLoginActivity) activity).connectApi("/account/config");
                            return;
                        } else {
                            ((OauthLoginActivity) activity).startActivityForResult(new Intent((OauthLoginActivity) activity, kr.co.lanvetec.app.OauthGuideActivity.class), 105);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                if (path.startsWith("/user/sub/scope")) {
                    AppUtils.setUserScope((JsonObject) jsonParser.parse(flowBody));
                    return;
                }
                if (path.startsWith("/account/config-push")) {
                    return;
                }
                // A purpose of 0 becomes "0" and opens the extra-info registration (102). Any
                // other purpose moves on to /identity/account/status.
                if (path.startsWith("/account/config")) {
                    AccountConfig accountConfig = (AccountConfig) CommonUtils.fromJson((JsonObject) jsonParser.parse(flowBody), AccountConfig.class);
                    ApplicationActivity.userPurpose = Integer.toString(accountConfig.getPurpose());
                    if (ApplicationActivity.userPurpose.isEmpty() || ApplicationActivity.userPurpose.equals("0")) {
                        Intent intent = new Intent((OauthLoginActivity) activity, (Class<?>) OauthRegistrationOtherInfoActivity.class);
                        intent.putExtra("purpose", ApplicationActivity.userPurpose);
                        intent.putExtra("email", ApplicationActivity.userEmail);
                        intent.putExtra("accountId", ApplicationActivity.accountId);
                        intent.putExtra("userinfoId", ApplicationActivity.userInfoId);
                        ((OauthLoginActivity) activity).startActivityForResult(intent, 102);
                        return;
                    }
                    ((OauthLoginActivity) activity).connectApi("/identity/account/status");
                    return;
                }
                if (path.startsWith("/identity/account/status")) {
                    // If the status reports no info email, registration opens (102). Otherwise the
                    // flow goes on to the push-agreement step.
                    if (!((AccountStatus) CommonUtils.fromJson((JsonObject) jsonParser.parse(flowBody), AccountStatus.class)).isInfoEmail()) {
                        Intent intent = new Intent((OauthLoginActivity) activity, (Class<?>) OauthRegistrationOtherInfoActivity.class);
                        intent.putExtra("purpose", ApplicationActivity.userPurpose);
                        intent.putExtra("email", ApplicationActivity.userEmail);
                        intent.putExtra("accountId", ApplicationActivity.accountId);
                        intent.putExtra("userinfoId", ApplicationActivity.userInfoId);
                        ((OauthLoginActivity) activity).startActivityForResult(intent, 102);
                        return;
                    }
                    StringBuilder pushLog = new StringBuilder("checkPushAgreePopup() === ");
                    pushLog.append(AppUtils.getBooleanSharedPreference((OauthLoginActivity) activity, "wasPushAgreePopup"));
                    Logger.logError(pushLog.toString());
                    // The first time, the push-agreement popup (dialog id 222) is shown and the
                    // activity handles the answer. After that, the push config is sent directly
                    // and checkPopup2 runs.
                    if (!AppUtils.getBooleanSharedPreference((OauthLoginActivity) activity, "wasPushAgreePopup")) {
                        OauthLoginActivity loginActivity = (OauthLoginActivity) activity;
                        MessageBox.showMessageBox(loginActivity, loginActivity, 222, R.string.push_first_popup_title, R.string.push_first_popup_msg, ButtonAction.NOTAGREE_AGREE);
                        return;
                    } else {
                        ((OauthLoginActivity) activity).connectApi("/account/config-push");
                        ((OauthLoginActivity) activity).checkPopup2();
                        return;
                    }
                }
                // The forgotten-account response opens the SNS change-password screen with the
                // activity's signup extra, under request code 104.
                if (path.startsWith("/identity/signin/forget")) {
                    SigninForgetAccount signinForgetAccount = (SigninForgetAccount) CommonUtils.fromJson((JsonObject) jsonParser.parse(flowBody), SigninForgetAccount.class);
                    Intent intent = new Intent((OauthLoginActivity) activity, kr.co.lanvetec.app.OauthChangePwActivity.class);
                    intent.putExtra("signup_extra_item", ((OauthLoginActivity) activity).signupExtra);
                    ((OauthLoginActivity) activity).startActivityForResult(intent, 104);
                    return;
                }
                return;
            // Reached by mode 3 and any unknown mode. It handles only the user-connections result.
            default:
                String connectionsBody = (String) response;
                int connectionsCode = OauthLoginActivity.DEFAULT_MODE;
                ((OauthLoginActivity) activity).getClass();
                if (path.startsWith("/identity/user/connections")) {
                    // If any existing connection already uses the remembered SNS provider, the
                    // integration popup (555) is shown. Otherwise the account is linked by posting
                    // to "/account/connection/" plus snsAccountId, for example
                    // "/account/connection/42".
                    for (IdentityUserConnections connection : new Gson().fromJson(connectionsBody, IdentityUserConnections[].class)) {
                        if (connection.getProviderType().equals(ApplicationActivity.snsSns)) {
                            OauthLoginActivity loginActivity = (OauthLoginActivity) activity;
                            loginActivity.nowMessageDlg = MessageBox.showMessageBox(loginActivity, (OauthLoginActivity) activity, 555, R.string.profile_account_sns_intergration, R.string.oauth_popup_sns_msg, ButtonAction.OK);
                            return;
                        }
                    }
                    ((OauthLoginActivity) activity).postJsonToMain("/account/connection/" + ApplicationActivity.snsAccountId, null);
                    return;
                }
                return;
        }
    }
}
