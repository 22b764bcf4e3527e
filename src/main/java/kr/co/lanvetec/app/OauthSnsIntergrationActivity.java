/*
 * Manages the user's linked sign-in providers on a screen of toggle switches. Each visit
 * (onResume), each back press out of the WebView, and each close of a dialog with id 100 sets
 * suppressEvents and requests the current connections, and switch callbacks are ignored while that
 * flag is set. Turning a switch on starts that provider's authorization: the FA provider opens in
 * a custom tab, and the others load in a freshly built WebView. Turning a switch off sends a
 * delete for the matching connection's account id. Outcomes come back either as a deep link parsed
 * by onNewIntent or through the handlers given to each request, and the results are shown in
 * message boxes.
 */
package kr.co.lanvetec.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import app.network.CustomTabResultListener;

import com.android.volley.DefaultRetryPolicy;

import app.network.OauthSnsAuthorizeRequest;
import app.network.CommonUtils;
import app.network.CustomTabExceptionListener;
import app.network.CustomTabsHelper;
import network.GetStringRequest;
import app.network.OauthJsBridge;
import app.network.OauthSnsIntegrationChromeClient;
import app.network.OauthSnsIntegrationWebViewClient;
import app.network.OauthSnsResponseHandler;
import app.network.TokenStringRequest;

import kr.co.lanvetec.app.data.item.AuthResult;
import kr.co.lanvetec.app.data.item.IdentityUserConnections;
import kr.co.lanvetec.app.model.consts.DeepLinkPath;
import kr.co.lanvetec.app.model.consts.ProviderCode;
import kr.co.lanvetec.app.model.consts.ProviderName;
import kr.co.lanvetec.app.model.consts.AuthMode;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

import org.json.JSONObject;

// SNS 연동관리
public class OauthSnsIntergrationActivity extends ApplicationActivity implements View.OnClickListener
		, CompoundButton.OnCheckedChangeListener, CustomTabExceptionListener
{
	public static final int DEFAULT_RESULT							= 0;
	public CustomTabsHelper oauthWebLauncher;
	public RelativeLayout webViewContainer;
	public WebView webView;
	public NestedScrollView snsIntegrationLayout;

	public SwitchCompat kakaoSwitch;
	public SwitchCompat naverSwitch;
	public SwitchCompat facebookSwitch;
	public SwitchCompat appleSwitch;
	public SwitchCompat appCardSwitch;

	public IdentityUserConnections[] userConnections;

	public String lastUrl;
	public String lastPath;
	public String appCardAuthUrl;
	/**
	 * Built once when the activity instance is created, so it holds accountId as it stood then.
	 * The URLs for other providers are instead assembled by startSnsLogin at call time. Its
	 * return_url and err_return_url are the deep links that onNewIntent parses when the custom tab
	 * finishes.
	 */
	public final String facebookAuthorizeUrl							= ApplicationActivity.nid_api + "/api/v3/oauth2/authorize/" + ProviderName.FA.getValue() + "?root_subject=" + ApplicationActivity.accountId + "&os_type=aos&return_url=spotvnowfb://login/success&err_return_url=spotvnowfb://login/loginerror";

	/**
	 * While true, onCheckedChanged and startSnsLogin return at once, so setting a switch from code
	 * starts no authorization or delete. Within this class it is cleared only in the dialog 101
	 * path.
	 */
	public boolean suppressEvents						= false;
	public boolean appCardConnecting					= false;

	public AuthResult authResult						= new AuthResult();

	public final Handler handler						= new Handler();

	/**
	 * Scans userConnections in order and returns the first matching entry's account id as decimal
	 * text. When no entry matches it returns an empty string, so a delete path then ends in
	 * "/identity/user/connections/". userConnections must be assigned before any switch is turned
	 * off, because the loop reads it directly.
	 */
	public final String getAccountIdByProvider(String key)
	{
		for ( IdentityUserConnections conns : userConnections )
			if (conns.getProviderType().equals(key)) {
				return Long.toString(conns.getAccountId());
			}
		return "";
	}

	// 앱카드 연동 요청 (POST)
	public static void postToServer(OauthSnsIntergrationActivity activity, JSONObject json)
	{
		String goUrl = nid_api +  "/api/v3/ac-auth/authorize/tvhub";
		Logger.logError("======= connectServerPost() ======= " + goUrl);

		// Two separate handlers, each built with the same path and mode number 3, are passed as
		// the listener pair. The JSON body is handed to the request constructor twice.
		final OauthSnsAuthorizeRequest request = new OauthSnsAuthorizeRequest(goUrl, json, new OauthSnsResponseHandler(activity, "/ac-auth/authorize/tvhub", 3), new OauthSnsResponseHandler(activity, "/ac-auth/authorize/tvhub", 3), json);
		// DefaultRetryPolicy(10000, 1, 1.0f) gives a 10 s timeout and one retry. The multiplier of
		// 1.0 means the retry also waits 10 s.
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		GlobalApplication.getRequestQueue().add(request);
	}

	public final void connectServer10(String serviceIdentify)
	{
		String goUrl = "";

		// Only these three path prefixes go to main_url; every other path goes to nid_api. For
		// example, "/identity/user/connections" becomes nid_api +
		// "/api/v3/identity/user/connections", while "/user/service/date?findAll=true" becomes
		// main_url + "/api/v3/user/service/date?findAll=true".
		if (serviceIdentify.startsWith("/user/sub/status") || serviceIdentify.startsWith("/session/validate") || serviceIdentify.startsWith("/user/service/date")) {
			goUrl = main_url + "/api/v3" + serviceIdentify;
		} else {
			goUrl = nid_api +  "/api/v3" + serviceIdentify;
		}
		Logger.logError("======= connectServer() ======= " + goUrl);

		// Both listeners receive the full service path, including any query string, together with
		// mode 1.
		final GetStringRequest request = new GetStringRequest(goUrl,
				new OauthSnsResponseHandler(this, serviceIdentify, 1),
				new OauthSnsResponseHandler(this, serviceIdentify, 1));
		// We want this request to be retried after 10 seconds if it doesn't complete!
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		// Using the Singleton to add it to the RequestQueue
		GlobalApplication.getRequestQueue().add(request);
	}

	public final void deleteFromServer(String serviceIdentify)
	{
		String goUrl =  nid_api +  "/api/v3" + serviceIdentify;
		Logger.logError("======= connectServerDelete() ======= " + goUrl);

		// Deletes use TokenStringRequest with mode 0 handlers, and the path carries the
		// connection's account id, e.g. "/identity/user/connections/12345".
		final TokenStringRequest request = new TokenStringRequest(goUrl, new OauthSnsResponseHandler(this, serviceIdentify, 0)
				,new OauthSnsResponseHandler(this, serviceIdentify, 0));

		// We want this request to be retried after 10 seconds if it doesn't complete!
		request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
		// Using the Singleton to add it to the RequestQueue
		GlobalApplication.getRequestQueue().add(request);
	}

	/**
	 * Hides the WebView first so the message box appears over the switch list. Status 412 and
	 * status 409 each get their own text. Any other value gets the generic text, including the 0
	 * that onNewIntent passes when it parsed no status_code. All three boxes use dialog id 100, so
	 * closing any of them reloads the connections.
	 */
	public final void showIntegrationError(int statusCode)
	{
		setWebViewVisible(false);
		switch (statusCode)
		{
			case 412:
				nowMessageDlg = MessageBox.showMessageBox(this
						, this
						, 100
						, R.string.oauth_sns_intergration_title
						, R.string.oauth_sns_intergration_text_11
						, ButtonAction.OK);
				break;

			case 409:
				nowMessageDlg = MessageBox.showMessageBox(this
						, this
						, 100
						, R.string.oauth_sns_intergration_title
						, R.string.oauth_sns_intergration_text_12
						, ButtonAction.OK);
				break;

			default:
				nowMessageDlg = MessageBox.showMessageBox(this
						, this
						, 100
						, R.string.oauth_sns_intergration_title
						, R.string.oauth_sns_intergration_text_13
						, ButtonAction.OK);
				break;
		}
	}

	/**
	 * Ignored while suppressEvents is set. For a provider value such as the KA one, the WebView
	 * loads nid_api + "/api/v3/oauth2/authorize/" + value + "?root_subject=" + accountId +
	 * "&os_type=aos".
	 */
	public final void startSnsLogin(@NonNull String snsProviderKey)
	{
		if (this.suppressEvents) {
			return;
		}

		// The FA provider opens in a custom tab rather than in the WebView, using the prebuilt
		// facebookAuthorizeUrl.
		if (snsProviderKey.equals(ProviderName.FA.getValue())) {
			oauthWebLauncher.setUrl(facebookAuthorizeUrl);
			oauthWebLauncher.open();
		} else if (snsProviderKey.equals(ProviderName.AC.getValue())) {
			// The AC path sets appCardConnecting and loads whatever appCardAuthUrl holds at that
			// moment.
			setWebViewVisible(true);
			appCardConnecting = true;
			final String url = appCardAuthUrl;
			loadWebView(url);
		} else
		{
			setWebViewVisible(true);
			StringBuilder sb = new StringBuilder()
				.append(ApplicationActivity.nid_api)
				.append("/api/v3/oauth2/authorize/")
				.append(snsProviderKey)
				.append("?root_subject=")
				.append(ApplicationActivity.accountId)
				.append("&os_type=aos");

			loadWebView(sb.toString());
		}
	}

    /**
     * Must run after setContentView, because every lookup here uses findViewById on the inflated
     * layout. All five switches share this activity as their listener, and onCheckedChanged tells
     * them apart by view id.
     */
    public final void init()
    {
    	((ImageView)findViewById(R.id.topmenu_left)).setOnClickListener(this);

		kakaoSwitch = findViewById(R.id.sns_kakao_switch);
    	naverSwitch = findViewById(R.id.sns_naver_switch);
        facebookSwitch = findViewById(R.id.sns_facebook_switch);
        appleSwitch = findViewById(R.id.sns_apple_switch);
        appCardSwitch = findViewById(R.id.sns_appcard_switch);

		kakaoSwitch.setOnCheckedChangeListener(this);
		naverSwitch.setOnCheckedChangeListener(this);
        facebookSwitch.setOnCheckedChangeListener(this);
        appleSwitch.setOnCheckedChangeListener(this);
        appCardSwitch.setOnCheckedChangeListener(this);

        ((TextView)findViewById(R.id.snsEmailTextView)).setText(ApplicationActivity.username);

    	webViewContainer = findViewById(R.id.webView_container);
		webView = findViewById(R.id.webView);
		snsIntegrationLayout = findViewById(R.id.snsIntergrationLayout);
        // The helper reports failures through onCustomTabException and reports results through a
        // CustomTabResultListener built with this activity and 13.
        this.oauthWebLauncher = new CustomTabsHelper(this, facebookAuthorizeUrl, this, new CustomTabResultListener(this, 13));
    }

	/**
	 * true shows only the WebView and false shows only the switch list. It acts on whichever
	 * WebView the field refers to at the time of the call.
	 */
	public final void setWebViewVisible(boolean flag)
	{
		if (flag)
		{
			webView.setVisibility(View.VISIBLE);
			snsIntegrationLayout.setVisibility(View.GONE);
		} else {
			webView.setVisibility(View.GONE);
			snsIntegrationLayout.setVisibility(View.VISIBLE);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	public final void loadWebView(String url)
	{
		// Any previous WebView is removed from the container, stopped, detached from its client
		// and destroyed before the field is replaced. This keeps an old page and its client
		// callbacks from outliving the new one.
		if (webView != null)
		{
			webViewContainer.removeView(webView);
			webView.stopLoading();
			webView.setWebViewClient(null);
			webView.destroy();
			webView = null;
		}

		// A new WebView starts VISIBLE by default, which matches the state that
		// setWebViewVisible(true) set on the old instance.
		webView = new WebView(this);
		webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		WebSettings set = webView.getSettings();
		set.setUseWideViewPort(true);
		set.setLoadWithOverviewMode( true );
		set.setJavaScriptEnabled(true);					// JavaScript 허용
		set.setJavaScriptCanOpenWindowsAutomatically(true); 	// JavaScript window.open 허용
		set.setDomStorageEnabled(true);					// local storage (HTML5) 설정
		set.setSupportMultipleWindows(true);				// 새창 띄우기 허용여부
		set.setCacheMode(WebSettings.LOAD_NO_CACHE); // LOAD_NO_CACHE 브라우저 캐시 사용 안함
		set.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

		// Exposes an OauthJsBridge built with this activity to page scripts under the name
		// "android".
		webView.addJavascriptInterface(new OauthJsBridge(this), "android");
		webView.setWebViewClient(new OauthSnsIntegrationWebViewClient(this));
		webView.setWebChromeClient(new OauthSnsIntegrationChromeClient(this));
		webView.setBackgroundColor(1184274);
		webViewContainer.addView(webView);

		// Loading starts only after the view is attached to the container and fully configured.
		webView.loadUrl(url);
	}

	@Override
	public final void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);

		Uri uri = intent.getData();
		Logger.logError("onNewIntent_data === " + uri);

		// Only intents that carry a data URI are handled; any other new intent is ignored.
		if (uri == null) {
			return;
		}

		String scheme = uri.getScheme();	// 스킴값
		String host = uri.getHost();		// Url
		String path = uri.getPath();		// 경로
		String query = uri.getQuery();  	// 파라미터

		Logger.logError("scheme === " + scheme);
		Logger.logError("host === " + host);
		Logger.logError("path === " + path);
		Logger.logError("query === " + query);

		// Only the login host of this custom scheme is handled. The path then chooses the success
		// or error branch by comparison with the DeepLinkPath values.
		if (scheme.equals("spotvnowfb") && host.equals("login"))
		{
			if (path.equals(DeepLinkPath.LOGIN_SUCCESS.getValue()))
			{
				setWebViewVisible(false);

				// 연동 성공했을때
				nowMessageDlg = MessageBox.showMessageBox(this
						, this
						, 100
						, R.string.oauth_sns_intergration_title
						, R.string.oauth_sns_intergration_text_08
						, ButtonAction.OK);
			} else if (path.equals(DeepLinkPath.LOGIN_ERROR.getValue())) {
				int statusCode = 0;
				// Example: the query "status_code=409&x" splits into "status_code=409" and "x".
				// The "x" part is skipped, 409 is parsed, and the 409 message is shown. A missing
				// query leaves statusCode at 0, and if status_code appears twice, the last one
				// wins.
				String[] params = query == null ? new String[0] : query.split("&");
				for (String param : params)
				{
					// A parameter with no '=' is skipped, and a non-numeric status_code leaves the
					// generic error.
					int equalSignIndexFromParam = param.indexOf("=");
					if (equalSignIndexFromParam < 0) {
						continue;
					}
					String paramName = param.substring(0, equalSignIndexFromParam);
					String paramValue = param.substring(equalSignIndexFromParam + 1);

					Logger.logError("paramName === " + paramName);
					Logger.logError("paramValue === " + paramValue);

					if (paramName.equals("status_code")) {
						try {
							statusCode = Integer.parseInt(paramValue);
						} catch (NumberFormatException e) {
							statusCode = 0;
						}
					}
				}

				showIntegrationError(statusCode);
			}
		}
	}

	@Override
	public void onCustomTabException()
	{
	}

    @Override
    public final void onCreate(Bundle instance)
    {
        super.onCreate(instance);
        setContentView(R.layout.activity_oauth_sns_intergration);
        Logger.logError("=== ");
        init();
    }

	@Override
	public final void onResume()
	{
		super.onResume();

		Logger.logError("onResume() === ");

		// 화면에 접근시마다 서버에서 SNS 연결 현황 조회
		suppressEvents = true;
		// The flag is raised before the lookup, so any switch change made while it stays set is
		// ignored.
		connectServer10("/identity/user/connections");
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);

		// Tells the loaded page about focus changes by calling its nativeFocusHandler with true or
		// false.
		if (this.webView != null) {
			// Execute event to JavaScript, apply event from JavaScript
			this.webView.evaluateJavascript("javascript:nativeFocusHandler(" + hasFocus + ")", null);
		}
	}

    @Override
    public void onClick(View view)
    {
		int vid = view.getId();

		if (vid == R.id.topmenu_left)
		{
			finish();
		}
    }

    @Override
	public void onBackPressed()
    {
		// A back press from the WebView returns to the switch list and reloads the connections, as
		// onResume does. A back press from the list closes the activity.
		if (webView.getVisibility() == View.VISIBLE)
		{
			webView.setVisibility(View.GONE);
			snsIntegrationLayout.setVisibility(View.VISIBLE);
			suppressEvents = true;
			connectServer10("/identity/user/connections");
		} else {
			finish();
		}
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (this.suppressEvents) {
			return;
		}
    	int vid = buttonView.getId();

    	switch (vid)
		{
    		// For KA, FA, AP and AC, unchecking deletes the connection found by its ProviderCode
    		// value, while checking starts a login by its ProviderName value.
    		case R.id.sns_kakao_switch:
				if (isChecked) {
					startSnsLogin(ProviderName.KA.getValue());
				} else {
					deleteFromServer("/identity/user/connections/" + getAccountIdByProvider(ProviderCode.KA.getValue()));
				}
				break;

			case R.id.sns_naver_switch:
				if (isChecked) {
					startSnsLogin(ProviderName.NA.getValue());
				} else {
					// Unchecking NA never deletes directly. Users flagged isNpmUser get dialog
					// 101, whose close re-checks the switch. Everyone else triggers a service-date
					// lookup on main_url.
					if (ApplicationActivity.isNpmUser) {
						nowMessageDlg = MessageBox.showMessageBox(this
								, this
								, 101
								, R.string.oauth_sns_intergration_title
								, R.string.oauth_sns_intergration_text_14
								, ButtonAction.OK);
					} else {
						connectServer10("/user/service/date?findAll=true");
					}
				}
    			break;

			case R.id.sns_facebook_switch:
				if (isChecked) {
					startSnsLogin(ProviderName.FA.getValue());
				} else {
					deleteFromServer("/identity/user/connections/" + getAccountIdByProvider(ProviderCode.FA.getValue()));
				}
    			break;

			case R.id.sns_apple_switch:
				if (isChecked) {
					startSnsLogin(ProviderName.AP.getValue());
				} else {
					deleteFromServer("/identity/user/connections/" + getAccountIdByProvider(ProviderCode.AP.getValue()));
				}
				break;

			case R.id.sns_appcard_switch:
				if (isChecked) {
					// Example result:
					// "/ac-auth/authorize/tvhub?qr=false&os_type=aos&deviceType=4&transType=" +
					// LOGIN value + "&deviceId=" + mUuid + "&root_subject=" + accountId. Because
					// it matches none of connectServer10's main_url prefixes, it is sent to
					// nid_api.
					StringBuilder sb = new StringBuilder()
							.append("/ac-auth/authorize/tvhub")
							.append("?qr=false")
							.append("&os_type=aos")
							.append("&deviceType=4")
							.append("&transType=").append(AuthMode.LOGIN.getValue())
							.append("&deviceId=").append(ApplicationActivity.mUuid)
							.append("&root_subject=").append(ApplicationActivity.accountId);
					connectServer10(sb.toString());
				} else {
					deleteFromServer("/identity/user/connections/" + getAccountIdByProvider(ProviderCode.AC.getValue()));
				}
				break;

			default:
				break;
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Logger.logError("onActivityResult() === " + requestCode + ", " + resultCode + ", " + data);

		super.onActivityResult(requestCode, resultCode, data);

		// Only logs the request code; no result is acted on here.
		if (resultCode == RESULT_OK)
		{
			CommonUtils.logValue("=== ", requestCode);
		}
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onNowDialogClose(int msgboxid, DialogChoice result)
	{
		// Dialog 100 closes every integration success or error message and reloads the
		// connections. Dialog 101 turns naverSwitch back on with suppressEvents raised around
		// setChecked, so the change made from code passes through onCheckedChanged without effect.
		switch (msgboxid)
		{
			case 100:
				suppressEvents = true;
				connectServer10("/identity/user/connections");
				break;

			case 101:
				this.suppressEvents = true;
				naverSwitch.setChecked(true);
				this.suppressEvents = false;
				break;

			default:
				break;
		}
	}
}
