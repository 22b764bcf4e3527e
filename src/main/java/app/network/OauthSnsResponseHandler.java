/*
 * Handles both the success and error callbacks of the social-account linking screen's network
 * calls, with the integer mode choosing which set of branches applies. Modes 0, 1 and 2 read
 * string replies, and any other value reads JSON object replies. Each branch matches the request
 * path by prefix, then updates the activity's fields, switches or dialogs, or starts the next
 * request. One linking flow passes through several instances: an authorize reply stores authResult
 * and requests the subscription status, that reply may post a new connection, and the post's reply
 * requests /session/validate, whose branch stores the new id token.
 */
package app.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.GlobalApplication;
import kr.co.lanvetec.app.OauthSnsIntergrationActivity;
import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.data.item.AuthResult;
import kr.co.lanvetec.app.data.item.IdentityUserConnections;
import kr.co.lanvetec.app.data.item.SessionValidate;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import kr.co.lanvetec.app.data.item.UserSubStatusRes;
import kr.co.lanvetec.app.model.consts.ProviderCode;
import kr.co.lanvetec.app.model.consts.ProviderName;

import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

import app.billing.AppUtils;
import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import network.HeaderManager;

import org.json.JSONObject;

public final class OauthSnsResponseHandler
implements Response.Listener, Response.ErrorListener {
    /**
     * Picks the branch set in both callbacks: 0, 1 and 2 have their own cases, and every other
     * value falls to default.
     */
    public final int mode;
    public final OauthSnsIntergrationActivity activity;
    /**
     * Relative request path compared with startsWith, so a path such as
     * /identity/user/connections/abc still matches the /identity/user/connections branches.
     */
    public final String path;

    /**
     * The same instance may be given to a request as both listener and error listener, as the
     * connection POST below does, so mode and path must fit both callbacks.
     */
    public OauthSnsResponseHandler(OauthSnsIntergrationActivity activity, String path, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
    }

    /**
     * Every mode first logs the error with its HTTP status, or null when no reply arrived. Modes
     * 0, 1 and 2 then try to read the body as a structured error before any path- or status-based
     * handling.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        String path = this.path;
        OauthSnsIntergrationActivity oauthSnsIntergrationActivity = this.activity;
        ApplicationActivity applicationActivity;
        NetworkResponse errorResponse;
        switch (this.mode) {
            case 0: {
                int defaultResult = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                sb.append(error.toString());
                sb.append(", error.statusCode ===> ");
                NetworkResponse networkResponse = error.networkResponse;
                // Volley leaves networkResponse null when no HTTP reply arrived, for example on a
                // timeout, hence the guard before reading statusCode.
                sb.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null");
                sb.append(", ");
                sb.append(path);
                Logger.logError(sb.toString());
                try {
                    // With no reply, reading data throws a NullPointerException, and an empty or
                    // unparsable body throws here or at getStatus_code. Both are caught below, so
                    // control falls through to the path and status checks.
                    SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse)new Gson().fromJson(new String((byte[])error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    // A 401 inside the body takes priority and skips all later checks. With
                    // try_refresh set, the session is revalidated instead of showing a popup;
                    // otherwise the session error popup opens.
                    if (spotvErrorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(oauthSnsIntergrationActivity);
                            return;
                        }
                        oauthSnsIntergrationActivity.openSessionErrorPopup();
                        return;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // A failed connections call in mode 0 shows the text_10 dialog for any status not
                // already handled as a body 401.
                if (path.startsWith("/identity/user/connections")) {
                    oauthSnsIntergrationActivity.nowMessageDlg = MessageBox.showMessageBox(oauthSnsIntergrationActivity, oauthSnsIntergrationActivity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_10, ButtonAction.OK);
                    return;
                }
                applicationActivity = oauthSnsIntergrationActivity;
                errorResponse = error.networkResponse;
                // Fallback shared by modes 0 and 1. HTTP 401 opens the session popup, and any
                // other received status except 500 shows the delay toast. A 500, or no reply at
                // all, opens the server error popup. For example, 503 gives the toast and a
                // timeout gives the popup.
                if (errorResponse != null && errorResponse.statusCode == 401) {
                    applicationActivity.openSessionErrorPopup();
                    return;
                }
                if (errorResponse != null && errorResponse.statusCode != 500) {
                    applicationActivity.openServiceDelayToast();
                    return;
                }
                applicationActivity.openServerErrorPopup();
                return;
            }
            case 1: {
                int defaultResult = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                if (path.startsWith("/identity/user/connections")) {
                    // Suppression is turned off before anything can return, so a failed
                    // connections reload still leaves the switches out of suppression.
                    oauthSnsIntergrationActivity.suppressEvents = false;
                }
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                sb.append(error.toString());
                sb.append(", error.statusCode ===> ");
                NetworkResponse networkResponse = error.networkResponse;
                sb.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null");
                sb.append(", ");
                sb.append(path);
                Logger.logError(sb.toString());
                try {
                    SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse)new Gson().fromJson(new String((byte[])error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    if (spotvErrorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(oauthSnsIntergrationActivity);
                            return;
                        }
                        oauthSnsIntergrationActivity.openSessionErrorPopup();
                        return;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // A 404 from session validation is dropped with no popup or toast.
                if (path.startsWith("/session/validate")) {
                    NetworkResponse validateResponse = error.networkResponse;
                    if (validateResponse != null && validateResponse.statusCode == 404) {
                        return;
                    }
                }
                // A failed subscription-status lookup shows the text_13 dialog instead of the
                // generic popups.
                if (path.startsWith("/user/sub/status")) {
                    oauthSnsIntergrationActivity.nowMessageDlg = MessageBox.showMessageBox(oauthSnsIntergrationActivity, oauthSnsIntergrationActivity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_13, ButtonAction.OK);
                    return;
                }
                applicationActivity = oauthSnsIntergrationActivity;
                errorResponse = error.networkResponse;
                if (errorResponse != null && errorResponse.statusCode == 401) {
                    applicationActivity.openSessionErrorPopup();
                    return;
                }
                if (errorResponse != null && errorResponse.statusCode != 500) {
                    applicationActivity.openServiceDelayToast();
                    return;
                }
                applicationActivity.openServerErrorPopup();
                return;
            }
            case 2: {
                int defaultResult = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                sb.append(error.toString());
                sb.append(", error.statusCode ===> ");
                NetworkResponse networkResponse = error.networkResponse;
                sb.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null");
                sb.append(", ");
                sb.append(path);
                Logger.logError(sb.toString());
                try {
                    SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse)new Gson().fromJson(new String((byte[])error.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    if (spotvErrorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(oauthSnsIntergrationActivity);
                            return;
                        }
                        oauthSnsIntergrationActivity.openSessionErrorPopup();
                        return;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Mode 2 has no status fallback: every error that the body 401 check does not
                // resolve ends in the text_13 dialog.
                oauthSnsIntergrationActivity.nowMessageDlg = MessageBox.showMessageBox(oauthSnsIntergrationActivity, oauthSnsIntergrationActivity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_13, ButtonAction.OK);
                return;
            }
            // The default mode never reads the error body. It logs, passes the HTTP status to
            // showIntegrationError, and shows nothing when no reply arrived.
            default: {
                int defaultResult = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                StringBuilder sb = new StringBuilder("22222 = onErrorResponse = ");
                sb.append(error.toString());
                sb.append(", error.statusCode ===> ");
                NetworkResponse networkResponse = error.networkResponse;
                sb.append(networkResponse != null ? (Object) Integer.valueOf(networkResponse.statusCode) : "null");
                sb.append(", ");
                sb.append(path);
                Logger.logError(sb.toString());
                errorResponse = error.networkResponse;
                if (errorResponse != null) {
                    oauthSnsIntergrationActivity.showIntegrationError(errorResponse.statusCode);
                }
            }
        }
    }

    /**
     * Modes 0, 1 and 2 cast the reply to String, while default casts it to JSONObject, so each
     * handler must be paired with a request of the matching reply type or the cast throws
     * ClassCastException.
     */
    @Override
    public void onResponse(Object object) {
        String path = this.path;
        OauthSnsIntergrationActivity oauthSnsIntergrationActivity = this.activity;
        StringBuilder sb;
        IdentityUserConnections[] connections;
        switch (this.mode) {
            case 0: {
                String str = (String)object;
                int defaultResult = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                sb = new StringBuilder("11111 delete = onResponse = ");
                sb.append(str);
                Logger.logError(sb.toString());
                // After a connection is deleted, the connection list is requested again and the
                // text_09 dialog is shown; delete replies for other paths are only logged.
                if (path.startsWith("/identity/user/connections")) {
                    // Switch events are suppressed until the connections GET in mode 1 completes;
                    // both of its callbacks turn suppression back off.
                    oauthSnsIntergrationActivity.suppressEvents = true;
                    oauthSnsIntergrationActivity.connectServer10("/identity/user/connections");
                    oauthSnsIntergrationActivity.nowMessageDlg = MessageBox.showMessageBox(oauthSnsIntergrationActivity, oauthSnsIntergrationActivity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_09, ButtonAction.OK);
                    return;
                }
                break;
            }
            case 1: {
                String str = (String)object;
                int defaultResult = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                if (path.startsWith("/identity/user/connections")) {
                    // The parsed list is kept on the activity as userConnections, and the switches
                    // are rebuilt from it.
                    oauthSnsIntergrationActivity.userConnections = (IdentityUserConnections[])new Gson().fromJson(str, IdentityUserConnections[].class);
                    // All five switches are cleared first, so a provider missing from the new list
                    // shows as off. Each entry then turns its own switch on; for example, entries
                    // with types ka and ac leave only kakaoSwitch and appCardSwitch checked.
                    oauthSnsIntergrationActivity.naverSwitch.setChecked(false);
                    oauthSnsIntergrationActivity.kakaoSwitch.setChecked(false);
                    oauthSnsIntergrationActivity.facebookSwitch.setChecked(false);
                    oauthSnsIntergrationActivity.appleSwitch.setChecked(false);
                    oauthSnsIntergrationActivity.appCardSwitch.setChecked(false);
                    connections = oauthSnsIntergrationActivity.userConnections;
                    int count = connections.length;
                    for (int index = 0; index < count; ++index) {
                        String providerType = connections[index].getProviderType();
                        switch (providerType) {
                            case "ac": {
                                oauthSnsIntergrationActivity.appCardSwitch.setChecked(true);
                                break;
                            }
                            case "ap": {
                                oauthSnsIntergrationActivity.appleSwitch.setChecked(true);
                                break;
                            }
                            case "fa": {
                                oauthSnsIntergrationActivity.facebookSwitch.setChecked(true);
                                break;
                            }
                            case "ka": {
                                oauthSnsIntergrationActivity.kakaoSwitch.setChecked(true);
                                break;
                            }
                            case "na": {
                                oauthSnsIntergrationActivity.naverSwitch.setChecked(true);
                                break;
                            }
                            // Unknown provider types are skipped, and a repeated type just sets
                            // the same switch again.
                            default: {
                                break;
                            }
                        }
                    }
                    // Cleared only after every switch is set, so all the setChecked calls above
                    // happen while suppressEvents is still true.
                    oauthSnsIntergrationActivity.suppressEvents = false;
                    return;
                }
                // The tvhub authorize reply carries a transNo and a token. They are stored in
                // lastUrl and lastPath respectively, and the transNo is placed into the app-card
                // page url.
                if (path.startsWith("/ac-auth/authorize/tvhub")) {
                    JsonObject jsonObject = (JsonObject)new JsonParser().parse(str);
                    oauthSnsIntergrationActivity.lastUrl = CommonUtils.getJsonString(jsonObject, "transNo");
                    oauthSnsIntergrationActivity.lastPath = CommonUtils.getJsonString(jsonObject, "token");
                    // Example: transNo T1 gives tvhub_api followed by
                    // /APPCARD-AUTH/index.html#/?transNo=T1&deviceType=4&nativeYN=Y.
                    sb = new StringBuilder().append(ApplicationActivity.tvhub_api).append("/APPCARD-AUTH/index.html#/?transNo=");
                    sb.append(oauthSnsIntergrationActivity.lastUrl);
                    sb.append("&deviceType=4&nativeYN=Y");
                    oauthSnsIntergrationActivity.appCardAuthUrl = sb.toString();
                    sb = new StringBuilder("appCardUrl === ");
                    sb.append(oauthSnsIntergrationActivity.appCardAuthUrl);
                    sb.append("transNo === ");
                    sb.append(oauthSnsIntergrationActivity.lastUrl);
                    sb.append("token === ");
                    // the token itself is never written to the log
                    sb.append(oauthSnsIntergrationActivity.lastPath != null ? "***" : "null");
                    Logger.logError(sb.toString());
                    // appCardAuthUrl is stored before sign-in starts with the AC provider value.
                    oauthSnsIntergrationActivity.startSnsLogin(ProviderName.AC.getValue());
                    return;
                }
                if (path.startsWith("/user/sub/status")) {
                    // A serviceId below 1 leads to posting a new connection, while 1 or more shows
                    // the text_11 dialog instead. For example, 0 posts and 3 shows the dialog.
                    if (((UserSubStatusRes)CommonUtils.fromJson2((JsonObject)new JsonParser().parse(str), UserSubStatusRes.class)).getServiceId() < 1) {
                        // authResult must already hold the sub set by the default mode's
                        // /ac-auth/authorize branch, or getSub is called on null.
                        String connectionPath = "/identity/user/connections/" + oauthSnsIntergrationActivity.authResult.getSub();
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append(ApplicationActivity.nid_api);
                        urlBuilder.append("/api/v3");
                        urlBuilder.append(connectionPath);
                        // Example: sub abc gives nid_api followed by
                        // /api/v3/identity/user/connections/abc, while the handlers keep only the
                        // relative path for prefix matching.
                        String url = urlBuilder.toString();
                        sb = new StringBuilder("goUrl ==> ");
                        sb.append(url);
                        Logger.logError(sb.toString());
                        // Both callbacks go to new mode 2 handlers: on success they show the
                        // text_08 dialog and request session validation, and on error they show
                        // the text_13 dialog.
                        Request<String> request = new PostConnectionRequest(url, new OauthSnsResponseHandler(oauthSnsIntergrationActivity, connectionPath, 2), new OauthSnsResponseHandler(oauthSnsIntergrationActivity, connectionPath, 2));
                        // Volley retry policy: 10000 ms initial timeout, at most one retry,
                        // backoff multiplier 1.0.
                        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                        GlobalApplication.getRequestQueue().add(request);
                        return;
                    }
                    oauthSnsIntergrationActivity.nowMessageDlg = MessageBox.showMessageBox(oauthSnsIntergrationActivity, oauthSnsIntergrationActivity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_11, ButtonAction.OK);
                    return;
                }
                if (path.startsWith("/session/validate")) {
                    // The static idToken is set first because the shared preference and the
                    // HeaderManager header are both written from it, and the request classes build
                    // their Authorization header from the same field.
                    ApplicationActivity.idToken = ((SessionValidate)CommonUtils.fromJson2((JsonObject)new JsonParser().parse(str), SessionValidate.class)).getId_token();
                    AppUtils.putSharedPreference(oauthSnsIntergrationActivity, "id_token", ApplicationActivity.idToken);
                    HeaderManager.INSTANCE.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
                    return;
                }
                // Any mode 1 path not matched above is ignored once the reply has been cast.
                if (!path.startsWith("/user/service/date")) {
                    return;
                }
                JsonArray jsonArray = (JsonArray)new JsonParser().parse(str);
                sb = new StringBuilder("111 111 = onResponse = ");
                sb.append(jsonArray.size());
                Logger.logError(sb.toString());
                // If the first entry's type equals 800, ignoring case, the text_14 dialog with
                // code 101 is shown and nothing is deleted. Otherwise, including an empty array,
                // the connection whose account id belongs to the NA provider is deleted.
                if (jsonArray.size() > 0) {
                    if (AppUtils.elementToString(jsonArray.get(0).getAsJsonObject().get("type")).equalsIgnoreCase("800")) {
                        oauthSnsIntergrationActivity.nowMessageDlg = MessageBox.showMessageBox(oauthSnsIntergrationActivity, oauthSnsIntergrationActivity, 101, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_14, ButtonAction.OK);
                        return;
                    }
                    sb = new StringBuilder("/identity/user/connections/");
                    sb.append(oauthSnsIntergrationActivity.getAccountIdByProvider(ProviderCode.NA.getValue()));
                    oauthSnsIntergrationActivity.deleteFromServer(sb.toString());
                    return;
                }
                sb = new StringBuilder("/identity/user/connections/");
                sb.append(oauthSnsIntergrationActivity.getAccountIdByProvider(ProviderCode.NA.getValue()));
                oauthSnsIntergrationActivity.deleteFromServer(sb.toString());
                return;
            }
            case 2: {
                String str = (String)object;
                int defaultResult = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                sb = new StringBuilder("11111 post = onResponse = ");
                sb.append(str);
                Logger.logError(sb.toString());
                if (path.startsWith("/identity/user/connections")) {
                    // The returned list is parsed, but the dialog shows only the fixed text_08.
                    // Then /session/validate is requested, and its reply branch stores a new id
                    // token.
                    connections = (IdentityUserConnections[])new Gson().fromJson(str, IdentityUserConnections[].class);
                    oauthSnsIntergrationActivity.nowMessageDlg = MessageBox.showMessageBox(oauthSnsIntergrationActivity, oauthSnsIntergrationActivity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_08, ButtonAction.OK);
                    oauthSnsIntergrationActivity.connectServer10("/session/validate");
                    return;
                }
                // Other paths in mode 2 are only logged.
                break;
            }
            default: {
                JSONObject jSONObject = (JSONObject)object;
                int defaultResult = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                sb = new StringBuilder("11111 post = onResponse = ");
                sb.append(jSONObject);
                Logger.logError(sb.toString());
                // The org.json reply is turned back into text and parsed as a Gson JsonObject so
                // CommonUtils.fromJson2 can map it.
                JsonObject jsonObject = (JsonObject)new JsonParser().parse(jSONObject.toString());
                // The authorize reply becomes authResult, whose sub builds the subscription-status
                // path here and later the connection POST path; for example, sub abc requests
                // /user/sub/status/abc.
                if (path.startsWith("/ac-auth/authorize")) {
                    oauthSnsIntergrationActivity.authResult = (AuthResult)CommonUtils.fromJson2(jsonObject, AuthResult.class);
                    sb = new StringBuilder("/user/sub/status/");
                    sb.append(oauthSnsIntergrationActivity.authResult.getSub());
                    oauthSnsIntergrationActivity.connectServer10(sb.toString());
                    return;
                }
            }
        }
    }
}
