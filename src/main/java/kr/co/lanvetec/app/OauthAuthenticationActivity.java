/*
 * Starts an identity check in one of two ways, chosen by the check_app_card intent extra. With "Y"
 * it sends an authorize request for this device to the nid_api server and leaves the reply to
 * OauthResponseHandler. Otherwise it loads a third-party identity page in the WebView, whose
 * scripts call back through OauthAuthenticationJsBridge. In the app-card case every window focus
 * change is passed on to the page's nativeFocusHandler function. connectServerPost3 is a static
 * helper that posts a JSON body to the personal tvhub endpoint for a given instance of this
 * activity.
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.volley.DefaultRetryPolicy;

import app.network.OauthResponseHandler;
import app.network.OauthWebViewClient;
import app.network.OauthPopupChromeClient;
import app.network.OauthAuthorizeRequest;
import app.network.OauthPersonalRequest;
import app.network.OauthAuthenticationJsBridge;

import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.model.consts.AuthMode;

import app.billing.Logger;

import org.json.JSONObject;

public class OauthAuthenticationActivity extends ApplicationActivity {

    public static final int noResultCode = RESULT_CANCELED;
    public WebView                            webView;
    public CookieManager    cookieManager;
    public final Handler         handler = new Handler();
    public String               loginType;
    public String                       extraUrl;
    public String                    isAppCard = "";
    public SignupExtraItem  signupExtra = new SignupExtraItem();

    public final void init() {
        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // Blocks every http subresource on an https page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Needs cookieManager, which onCreate sets before calling init.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        webView.addJavascriptInterface(new OauthAuthenticationJsBridge(OauthAuthenticationActivity.this), "android");
        webView.setWebViewClient(new OauthWebViewClient(OauthAuthenticationActivity.this));
        webView.setWebChromeClient(new OauthPopupChromeClient(OauthAuthenticationActivity.this));
    }

    public static void connectServerPost3(OauthAuthenticationActivity activity, JSONObject jsonObject) {
        String serverAddress = nid_api + "/api/v3/ac-auth/personal/tvhub";

        Logger.logError("======= connectServerPost() ======= " + serverAddress);

        // The same handler type, with this path and code 1, serves as both the success and the
        // error listener; the JSON object is passed to the constructor twice.
        OauthPersonalRequest request = new OauthPersonalRequest(serverAddress, jsonObject, new OauthResponseHandler(activity, "/ac-auth/personal/tvhub", 1), new OauthResponseHandler(activity, "/ac-auth/personal/tvhub", 1), jsonObject);
        // 10000 ms first timeout, then one retry whose timeout doubles to 20000 ms under the 1.0
        // backoff multiplier.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
        request.setRetryPolicy(retryPolicy);

        GlobalApplication.getRequestQueue().add(request);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth_authentication);

        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        init();
        isAppCard = getIntent().getStringExtra("check_app_card");
        getIntent().getStringExtra("authentication_from_type");

        // getStringExtra returns null when the extra is absent, so the null check sends that case
        // to the WebView branch.
        if (isAppCard != null && isAppCard.equals("Y")) {
            // transType takes the value of AuthMode.AUTHENTICATION and deviceId the device's
            // mUuid; this endpoint string, query included, is also given to both
            // OauthResponseHandler instances.
            String endpoint =
                    "/ac-auth/authorize/tvhub?qr=false" + "&os_type=aos" + "&deviceType=4" + "&transType=" + AuthMode.AUTHENTICATION.getValue() + "&deviceId=" + mUuid;

            String goUrl = nid_api + "/api/v3" + endpoint;

            Logger.logError("======= connectServer() ======= " + goUrl);

            OauthAuthorizeRequest request = new OauthAuthorizeRequest(goUrl, new OauthResponseHandler(this, endpoint, 0), new OauthResponseHandler(this, endpoint, 0));

            DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 1, 1.0f);
            request.setRetryPolicy(retryPolicy);

            GlobalApplication.getRequestQueue().add(request);
        } else {
            // Both redirect parameters are sent with empty values.
            String url = nid_api + "/api/v3/identity/thirdparty/kg" + "?deviceId=" + mUuid + "&sRedirectUrl=" + "&fRedirectUrl=";
            webView.loadUrl(url);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // "Y".equals keeps a null isAppCard from throwing.
        if ("Y".equals(isAppCard)) {
            Logger.logError("onWindowFocusChanged_isAppCard = " + isAppCard);

            // Builds for example javascript:nativeFocusHandler(true); the null callback discards
            // any value the script returns.
            webView.evaluateJavascript("javascript:nativeFocusHandler(" + hasFocus + ")", null);
        }
    }
}
