/*
 * Serves as both the success and the error listener for the OAuth signup steps of
 * OauthSignup3ndActivity. kind picks the branch of each callback, and the request path picks what
 * happens within it. A signup reply is stored and leads to the account-config step. An
 * account-config reply either finishes the signup or, when an SNS account id is set, queues a
 * root-connection request. That request's outcome opens the completion screen or shows an
 * integration message. Errors lead to a session popup, a session refresh, a server-error popup, a
 * delay toast or a signup dialog.
 */
package app.network;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.OauthSignup3ndActivity;
import kr.co.lanvetec.app.OauthSignupOkActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.SignupResponseModel;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;

import text.UrlBuilder;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;

import app.debug.DebugLog;

public final class OauthSignupListener implements Response.ErrorListener, Response.Listener {

    /**
     * Branch selector: onErrorResponse has separate cases for 0, 1 and everything else, while
     * onResponse has one for 0 and lets every other value share the default branch.
     */
    public final int kind;

    public final OauthSignup3ndActivity activity;

    /**
     * API path without host or prefix, used for the startsWith checks and in log lines.
     */
    public final String path;

    public OauthSignupListener(OauthSignup3ndActivity oauthSignup3ndActivity, String str, int i) {
        this.kind = i;
        this.activity = oauthSignup3ndActivity;
        this.path = str;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        String str = this.path;
        OauthSignup3ndActivity oauthSignup3ndActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = OauthSignup3ndActivity.INITIAL_PURPOSE_INDEX;
                oauthSignup3ndActivity.getClass();
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, sb, ", error.statusCode ===> ");
                NetworkResponse networkResponse = volleyError.networkResponse;
                DebugLog.appendAllAndLog(sb, networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null", ", ", str);
                NetworkResponse networkResponse2 = volleyError.networkResponse;
                // kind 0 error mapping: HTTP 401 opens the session popup, no reply or 500 opens
                // the server-error popup, and any other status, such as 503, shows the delay
                // toast.
                if (networkResponse2 == null || networkResponse2.statusCode != 401) {
                    NetworkResponse networkResponse3 = volleyError.networkResponse;
                    if (networkResponse3 == null || networkResponse3.statusCode == 500) {
                        oauthSignup3ndActivity.openServerErrorPopup();
                        return;
                    } else {
                        oauthSignup3ndActivity.openServiceDelayToast();
                        return;
                    }
                } else {
                    oauthSignup3ndActivity.openSessionErrorPopup();
                    return;
                }
            case 1:
                int i2 = OauthSignup3ndActivity.INITIAL_PURPOSE_INDEX;
                oauthSignup3ndActivity.getClass();
                StringBuilder sb2 = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, sb2, ", error.statusCode ===> ");
                NetworkResponse networkResponse4 = volleyError.networkResponse;
                sb2.append(networkResponse4 != null ? Integer.valueOf(networkResponse4.statusCode) : "null");
                sb2.append(", ");
                sb2.append(str);
                Logger.e(sb2.toString());
                // Loading stops and the next button becomes clickable before any error handling,
                // so every outcome below leaves the button usable again.
                oauthSignup3ndActivity.stopLoading();
                oauthSignup3ndActivity.nextButton.setClickable(true);
                try {
                    // The error body is read as a SpotvErrorResponse; when there is no reply, the
                    // null access throws and is caught, and handling falls through to the path
                    // checks.
                    SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    // The status inside the body, not the HTTP status, decides here: 401 with
                    // try_refresh starts a session refresh, and 401 without it opens the session
                    // popup.
                    if (spotvErrorResponse.getStatus_code() == 401) {
                        Logger.e("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(oauthSignup3ndActivity);
                            return;
                        } else {
                            oauthSignup3ndActivity.openSessionErrorPopup();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Signup errors: HTTP 400 shows the duplicate message, 409 shows the failure
                // message, and any other status shows no dialog.
                if (str.startsWith("/identity/signin/signup")) {
                    NetworkResponse networkResponse5 = volleyError.networkResponse;
                    if (networkResponse5 != null && networkResponse5.statusCode == 400) {
                        MessageBox.showMessageBox(oauthSignup3ndActivity, oauthSignup3ndActivity, 333, R.string.signupok_text_fail, R.string.signupok_text_duplicate_msg, ButtonAction.OK);
                    } else if (networkResponse5 != null && networkResponse5.statusCode == 409) {
                        MessageBox.showMessageBox(oauthSignup3ndActivity, oauthSignup3ndActivity, 111, R.string.signupok_text_fail, R.string.signupok_text_fail_msg, ButtonAction.OK);
                    }
                } else {
                    NetworkResponse networkResponse6 = volleyError.networkResponse;
                    // For other paths, no reply or HTTP 500 opens the server-error popup, and any
                    // other status shows the delay toast.
                    if (networkResponse6 == null || networkResponse6.statusCode == 500) {
                        oauthSignup3ndActivity.openServerErrorPopup();
                        return;
                    } else {
                        oauthSignup3ndActivity.openServiceDelayToast();
                        return;
                    }
                }
                return;
            default:
                int i3 = OauthSignup3ndActivity.INITIAL_PURPOSE_INDEX;
                oauthSignup3ndActivity.getClass();
                StringBuilder sb3 = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, sb3, ", error.statusCode ===> ");
                NetworkResponse networkResponse7 = volleyError.networkResponse;
                DebugLog.appendAllAndLog(sb3, networkResponse7 != null ? Integer.valueOf(networkResponse7.statusCode) : "null", ", ", str);
                try {
                    SpotvErrorResponse spotvErrorResponse2 = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    if (spotvErrorResponse2.getStatus_code() == 401) {
                        Logger.e("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse2.isTry_refresh()) {
                            AppUtils.sessionValidate(oauthSignup3ndActivity);
                            return;
                        } else {
                            oauthSignup3ndActivity.openSessionErrorPopup();
                            return;
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Root-connection failures not already handled as a body 401 always show the SNS
                // integration message, and the dialog is kept in nowMessageDlg.
                if (str.startsWith("/account/root-connection")) {
                    oauthSignup3ndActivity.nowMessageDlg = MessageBox.showMessageBox(oauthSignup3ndActivity, oauthSignup3ndActivity, 555, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_13, ButtonAction.OK);
                    return;
                }
                NetworkResponse networkResponse8 = volleyError.networkResponse;
                // HTTP status mapping after the body check: 401 opens the session popup, another
                // non-500 status shows the toast, and 500 or no reply falls through to the
                // server-error popup.
                if (networkResponse8 != null) {
                    int i4 = networkResponse8.statusCode;
                    if (i4 != 500) {
                        if (i4 == 401) {
                            oauthSignup3ndActivity.openSessionErrorPopup();
                            return;
                        } else {
                            oauthSignup3ndActivity.openServiceDelayToast();
                            return;
                        }
                    }
                }
                oauthSignup3ndActivity.openServerErrorPopup();
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        OauthSignup3ndActivity oauthSignup3ndActivity = this.activity;
        String str = this.path;
        String str2 = (String) obj;
        switch (this.kind) {
            case 0:
                int i = OauthSignup3ndActivity.INITIAL_PURPOSE_INDEX;
                // A success for kind 0 also stops loading and re-enables the next button before
                // the path is examined.
                oauthSignup3ndActivity.stopLoading();
                oauthSignup3ndActivity.nextButton.setClickable(true);
                Logger.e("11111 post = onResponse = " + str2);
                if (str.startsWith("/identity/signin/signup")) {
                    try {
                        // The parsed signup reply is kept on the activity because the
                        // root-connection step later reads the account id from it; if parsing
                        // throws, updateAccountConfig is not called.
                        oauthSignup3ndActivity.signupResponse = (SignupResponseModel) new Gson().fromJson((JsonObject) new JsonParser().parse(str2), SignupResponseModel.class);
                        Logger.e("11111 post = signupResponseModel = " + oauthSignup3ndActivity.signupResponse);
                        oauthSignup3ndActivity.updateAccountConfig();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (str.startsWith("/account/config")) {
                    // TextUtils.isEmpty treats null and the empty string alike: with no SNS
                    // account id, signup is complete, so the completion screen opens and this one
                    // closes.
                    if (TextUtils.isEmpty(ApplicationActivity.snsAccountId)) {
                        oauthSignup3ndActivity.startActivity(new Intent(oauthSignup3ndActivity, OauthSignupOkActivity.class));
                        oauthSignup3ndActivity.finish();
                        return;
                    }
                    // This relies on signupResponse having been set by the signup branch; for
                    // example, account id 42 gives /account/root-connection/42.
                    String str3 = "/account/root-connection/" + oauthSignup3ndActivity.signupResponse.getAccount().getId();
                    // Full URL is main_url, then /api/v3, then the path, for example
                    // <main_url>/api/v3/account/root-connection/42.
                    String sb = UrlBuilder.appendAll(new StringBuilder(), ApplicationActivity.main_url, "/api/v3", str3);
                    Logger.e("goUrl ==> " + sb);
                    // The path without the host is passed on, so the new listeners' startsWith
                    // checks match; kind 1 handles success and kind 2 handles errors.
                    Request<String> request = new AccountStringRequest(sb, new OauthSignupListener(oauthSignup3ndActivity, str3, 1), new OauthSignupListener(oauthSignup3ndActivity, str3, 2));
                    // The timeout starts at 10000 ms with one retry; with a backoff multiplier of
                    // 1.0, Volley raises the timeout to 20000 ms for that retry.
                    request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                    GlobalApplication.getRequestQueue().add(request);
                    return;
                } else {
                    return;
                }
                return;
            default:
                int i2 = OauthSignup3ndActivity.INITIAL_PURPOSE_INDEX;
                oauthSignup3ndActivity.getClass();
                Logger.e("11111 post = onResponse = " + str2);
                // In the shared success branch only a root-connection reply opens the completion
                // screen and closes this one; other paths are just logged.
                if (str.startsWith("/account/root-connection")) {
                    oauthSignup3ndActivity.startActivity(new Intent(oauthSignup3ndActivity, OauthSignupOkActivity.class));
                    oauthSignup3ndActivity.finish();
                    return;
                }
                return;
        }
    }
}
