/*
 * Serves both the success and the error callbacks of two requests made by the OAuth authentication
 * screen, switching on kind in each. For kind 0, a successful reply gives a transaction number and
 * a token, which are stored on the activity before a card-authentication page loads into its
 * WebView; a failure cancels the activity. For the other kind, a successful reply is mapped to a
 * SignupExtraItem and returned to the caller, and a failure is first checked for an expired
 * session. All state lives on the activity; this class keeps only the kind, the activity and the
 * request path.
 */
package app.network;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import app.debug.DebugLog;
import text.UrlBuilder;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.OauthAuthenticationActivity;
import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.data.item.SpotvErrorResponse;
import org.json.JSONObject;

public final class OauthResponseHandler implements Response.Listener, Response.ErrorListener {
    // Selects which request this handler serves: 0 = tvhub authorize, otherwise personal info post
    public final int kind;
    public final OauthAuthenticationActivity activity;
    public final String requestPath;

    /**
     * The class implements both Volley callbacks, so one instance can act as a request's listener
     * and its error listener, with kind and requestPath steering both.
     */
    public OauthResponseHandler(OauthAuthenticationActivity oauthAuthenticationActivity, String str, int i) {
        this.kind = i;
        this.activity = oauthAuthenticationActivity;
        this.requestPath = str;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        int i = this.kind;
        Object obj = this.requestPath;
        Object obj2 = this.activity;
        switch (i) {
            case 0:
                OauthAuthenticationActivity oauthAuthenticationActivity = (OauthAuthenticationActivity) obj2;
                int i2 = OauthAuthenticationActivity.noResultCode;
                StringBuilder m = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, m, ", error.statusCode ===> ");
                NetworkResponse networkResponse = volleyError.networkResponse;
                // The log line joins the error, the HTTP status (or "null" when no response
                // arrived) and the request path.
                DebugLog.appendAllAndLog(m, networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : "null", ", ", (String) obj);
                // RESULT_CANCELED lets the caller see an aborted authorization.
                oauthAuthenticationActivity.setResult(Activity.RESULT_CANCELED);
                oauthAuthenticationActivity.finish();
                return;
            default:
                OauthAuthenticationActivity oauthAuthenticationActivity2 = (OauthAuthenticationActivity) obj2;
                int i3 = OauthAuthenticationActivity.noResultCode;
                StringBuilder m2 = new StringBuilder("22222 = onErrorResponse = ");
                DebugLog.appendError(volleyError, m2, ", error.statusCode ===> ");
                NetworkResponse networkResponse2 = volleyError.networkResponse;
                DebugLog.appendAllAndLog(m2, networkResponse2 != null ? Integer.valueOf(networkResponse2.statusCode) : "null", ", ", (String) obj);
                try {
                    // Decoding throws when no response arrived or the body is not valid JSON. The
                    // exception is printed and the code falls through to cancelling the activity.
                    SpotvErrorResponse spotvErrorResponse = (SpotvErrorResponse) new Gson().fromJson(new String(volleyError.networkResponse.data, "utf-8"), SpotvErrorResponse.class);
                    // A body code of 401 returns early and leaves the activity open: try_refresh
                    // selects a session refresh, and otherwise the session error popup opens.
                    if (spotvErrorResponse.getStatus_code() == 401) {
                        Logger.logError("22222 = homeFragment_sessionValidate_401");
                        if (spotvErrorResponse.isTry_refresh()) {
                            AppUtils.sessionValidate(oauthAuthenticationActivity2);
                            return;
                        } else {
                            oauthAuthenticationActivity2.openSessionErrorPopup();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every other error, including a failed decode, ends the activity with
                // RESULT_CANCELED.
                oauthAuthenticationActivity2.setResult(Activity.RESULT_CANCELED);
                oauthAuthenticationActivity2.finish();
                return;
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        int i = this.kind;
        Object obj2 = this.requestPath;
        Object obj3 = this.activity;
        switch (i) {
            case 0:
                // For kind 0 Volley delivers the raw body as a String. It must parse to a JSON
                // object, or the cast throws.
                String str = (String) obj;
                OauthAuthenticationActivity oauthAuthenticationActivity = (OauthAuthenticationActivity) obj3;
                int i2 = OauthAuthenticationActivity.noResultCode;
                oauthAuthenticationActivity.getClass();
                Logger.logError("111 = onResponse = " + str);
                JsonObject asJsonObject = (JsonObject) new JsonParser().parse(str);
                // A reply for any other path is logged and ignored, and the activity stays open.
                if (((String) obj2).startsWith("/ac-auth/authorize/tvhub")) {
                    // transNo is stored in extraUrl and token in loginType, and transNo is then
                    // used to build the page address.
                    oauthAuthenticationActivity.extraUrl = CommonUtils.getJsonString(asJsonObject, "transNo");
                    oauthAuthenticationActivity.loginType = CommonUtils.getJsonString(asJsonObject, "token");
                    String str2 = oauthAuthenticationActivity.extraUrl;
                    // UrlBuilder.build gets the tvhub_api base with the card-auth page prefix, the
                    // transaction number and a fixed query tail. Its result is loaded into the
                    // activity's WebView.
                    String m = UrlBuilder.build(new StringBuilder().append(ApplicationActivity.tvhub_api).append("/APPCARD-AUTH/index.html#/?transNo="), str2, "&deviceType=4&nativeYN=Y");
                    WebView webView = oauthAuthenticationActivity.webView;
                    webView.loadUrl(m);
                    return;
                }
                return;
            default:
                JSONObject jSONObject = (JSONObject) obj;
                OauthAuthenticationActivity oauthAuthenticationActivity2 = (OauthAuthenticationActivity) obj3;
                int i3 = OauthAuthenticationActivity.noResultCode;
                oauthAuthenticationActivity2.getClass();
                Logger.logError("11111 post = onResponse = " + jSONObject);
                // Any other path is ignored; only the personal-info response closes the activity
                // with RESULT_OK.
                if (((String) obj2).startsWith("/ac-auth/personal")) {
                    // The org.json reply is turned back into text and reparsed with Gson's
                    // JsonParser, so that CommonUtils.fromJson2 can map it to a SignupExtraItem.
                    oauthAuthenticationActivity2.signupExtra = (SignupExtraItem) CommonUtils.fromJson2((JsonObject) new JsonParser().parse(jSONObject.toString()), SignupExtraItem.class);
                    Intent intent = new Intent();
                    // The caller reads the item from the result Intent under the key
                    // signup_extra_item.
                    intent.putExtra("signup_extra_item", oauthAuthenticationActivity2.signupExtra);
                    oauthAuthenticationActivity2.setResult(Activity.RESULT_OK, intent);
                    oauthAuthenticationActivity2.finish();
                    return;
                }
                return;
        }
    }
}
