package kr.co.lanvetec.app;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.session.UserSession;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.firebase.messaging.FirebaseMessaging;

import app.network.OauthLoginCallback;
import app.network.OauthTaskRunnable;
import app.network.OauthLoginWebViewClient;
import app.network.CustomTabExceptionListener;
import app.network.CustomTabsHelper;
import app.network.OauthLoginChromeClient;
import common.AdvertisingRequest;
import network.UserConnectionsRequest;
import app.network.OauthLoginStringRequest;
import app.network.JsonPostRequest;
import app.network.FormBodyStringRequest;
import app.network.OauthLoginJsBridge;
import app.network.ActivityResponseListener;
import app.network.PushTokenListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kr.co.lanvetec.app.data.item.NoticePopupItem;
import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.model.consts.FindOption;
import kr.co.lanvetec.app.model.consts.DeepLinkPath;
import kr.co.lanvetec.app.model.consts.ResultCode;

import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

import org.json.JSONException;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;
import app.billing.AppUtils;

import network.HeaderManager;

import org.json.JSONObject;

public class OauthLoginActivity extends ApplicationActivity implements View.OnClickListener, CustomTabExceptionListener {

	public WebView 						webView;
	public RelativeLayout 					fullLayout;
	public LottieAnimationView 			loadingAnimation;

	public CookieManager 					cookieManager;
	public final Handler 					handler = new Handler();

	public static final int 				DEFAULT_MODE = 0;

	public boolean 						autoLogin = false;
	public String 							pageUrl = null;
	public String 							loginFromType = "";
	public boolean 						resetSession = false;

	/**
	 * Set by a "login" deep link so that the onResume which follows knows the return came through
	 * the app and not from the user leaving the tab.
	 */
	public boolean 						isLoginHostAction = false;
	/**
	 * Set to true on the first onResume and again when the tab is reopened; a later onResume that
	 * finds it still true treats the return as a back-out of the tab.
	 */
	public boolean 						isCustomTabStart = false;
	public boolean 						sessionValidateRequested = false;
	public boolean 						snsConnected = false;
	/**
	 * Once the custom tab fails to open, onResume stops running its flag logic, so the error
	 * dialog stays the only path forward.
	 */
	public boolean 						customTabFailed = false;
	
	public SignupExtraItem 				signupExtra = new SignupExtraItem();
	/**
	 * Kept as a field because dialog 800 reopens the same URL without rebuilding it.
	 */
	public String 							customTabUrl = "";
	
	public CustomTabsHelper 		        customTab;

    /**
     * init() must run before the URL branch below, because init is what fills loginFromType from
     * the intent extra. The cookie manager is set up first because init passes it the WebView for
     * third-party cookies.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth_login);
        
        Logger.logError("onCreate() === "+ "");
        
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        AsyncTask.execute(new OauthTaskRunnable(this, 2));
        init();
        
        // SNS
  		if(loginFromType.equals(FindOption.SNS.getValue()) || loginFromType.equals(FindOption.FIND_ACCOUNT.getValue())) {
  			// Both the SNS and find-account launches open the same page with "sn=y".
  			customTabUrl = main_url + "/app/aos?sn=y";
  		} else if(loginFromType.equals(FindOption.FIND_PASSWORD.getValue())) {
  			// For a password reset, the tid from the serialized SignupExtraItem and the login_id
  			// extra both go through AppUtils.getEncodeToString before being added to the query
  			// string.
  			signupExtra = (SignupExtraItem) getIntent().getSerializableExtra("signup_extra_item");
  			String loginId = getIntent().getStringExtra("login_id");
  			customTabUrl = main_url + "/app/aos?tid=" + AppUtils.getEncodeToString(signupExtra.getTid())
  					+ "&loginId=" + AppUtils.getEncodeToString(loginId);
  		} else {
  			// When the saved "logoutLoginInit" flag is true, the default URL gets "?prompt=true",
  			// giving main_url + "/app/aos?prompt=true".
  			Boolean logoutLoginInit = AppUtils.getBooleanSharedPreference(OauthLoginActivity.this, "logoutLoginInit");
  			customTabUrl = main_url + "/app/aos" + (logoutLoginInit ? "?prompt=true" : "");
  		}
	    
		Logger.logError("loadCustumTab_url === " + customTabUrl);
		customTab = new CustomTabsHelper(OauthLoginActivity.this, customTabUrl, this,
				new app.network.CustomTabResultListener(this, 12));
		customTab.open();
		
    }
	
	/**
	 * Marks the tab as failed and shows dialog 777. Closing that dialog in onNowDialogClose ends
	 * the whole app.
	 */
	@Override
    public void onCustomTabException() {
		customTabFailed = true;
		MessageBox.showMessageBox(OauthLoginActivity.this
				, OauthLoginActivity.this, 777
				, R.string.oauth_validate_member_popup_title, R.string.oauth_login_custom_msg, ButtonAction.OK);
    }
	
	public final void init() {
		
        ((ImageView) findViewById(R.id.topmenu_x)).setOnClickListener(this);

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        
        // The bridge is exposed to page JavaScript under the name "android", and the page needs
        // JavaScript enabled above to reach it.
        webView.addJavascriptInterface(new OauthLoginJsBridge(this), "android");
        webView.setWebViewClient(new OauthLoginWebViewClient(this));
        webView.setWebChromeClient(new OauthLoginChromeClient(this));
        webView.setBackgroundColor(0x121212);
        
        fullLayout = findViewById(R.id.lottieLayoutFull);
		loadingAnimation = (LottieAnimationView) findViewById(R.id.loadingLottieFull);
        
        // 1. Firebase 토큰 값 요청
      	FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new app.network.PushTokenListener(this, 1));
        
      	// A missing extra becomes "", so the later equals calls on loginFromType never run on
      	// null.
      	loginFromType = getIntent().getStringExtra("login_from_type") == null ? ""
  				: getIntent().getStringExtra("login_from_type");
      	
      	autoLogin = AppUtils.getBooleanSharedPreference(OauthLoginActivity.this, "savedAutologin");
      	Boolean bypassAutoLogin = AppUtils.getBooleanSharedPreference(OauthLoginActivity.this, "by_pass_auto_login");
  		if (bypassAutoLogin) {
  			// The bypass flag is cleared at once, so it forces auto-login for one launch only.
  			AppUtils.putSharedPreference(OauthLoginActivity.this, "by_pass_auto_login", false);/* 처리 안하면 계속 */
  			autoLogin = true;
  		}
  		
  		sns_login = AppUtils.getSharedPreference(OauthLoginActivity.this, "sns");
  		UserSession.INSTANCE.setSnsLogin(TextUtils.isEmpty(sns_login) ? "" : sns_login);
  		idToken = AppUtils.getSharedPreference(OauthLoginActivity.this, "id_token");
  		
  		Logger.logError("checkAutoLogin === " + autoLogin);
  		Logger.logError("sns_login === " + sns_login + "idToken === " + (TextUtils.isEmpty(idToken) ? "" : "****"));
		
  		// With no stored id token, the SNS type and the auto-login flag are wiped too. That
  		// empties sns_login, so the auto-login test below can then pass only through was_pip.
  		if(TextUtils.isEmpty(idToken)) {
  			sns_login = "";
  			AppUtils.putSharedPreference(getApplicationContext(), "sns", sns_login);
  			AppUtils.putSharedPreference(getApplicationContext(), "id_token", "");
  			AppUtils.putSharedPreference(getApplicationContext(), "savedAutologin", false);
  		}
  		
  		// 2. 자동 로그인 체크
  		if(was_pip || (!loginFromType.equals(FindOption.SNS.getValue())
  				&& !TextUtils.isEmpty(sns_login)
  				&& (autoLogin || (!autoLogin && !sns_login.equals("sn")))
					)) {
  			// Auto-login fires when was_pip is set, or when the launch is not SNS, sns_login is
  			// non-empty, and either autoLogin is true or sns_login is not "sn". For example, with
  			// sns_login "sn" and autoLogin false, the test fails, so the else branch clears the
  			// token, the SNS type and the auto-login flag, and sets resetSession.
  			resetSession = false;
  			Logger.logError("startAutoLogin() === " + sns_login);
  			connectApi("/session/validate");
  		} else {
  			resetSession = true;
  			idToken = "";
  			sns_login = "";
  			AppUtils.putSharedPreference(getApplicationContext(), "sns", sns_login);
  			AppUtils.putSharedPreference(getApplicationContext(), "id_token", "");
  			AppUtils.putSharedPreference(getApplicationContext(), "savedAutologin", false);
  		}
	}
	
	/**
	 * FLAG_NOT_TOUCHABLE makes the window ignore touches until stopLoading clears the flag, so
	 * each call here needs a matching stopLoading.
	 */
	public void startLoading() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		loadingAnimation.playAnimation();
		runOnUiThread(new OauthTaskRunnable(this, 1));
	}
	
	public void stopLoading() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		loadingAnimation.cancelAnimation();
		runOnUiThread(new OauthTaskRunnable(this, 0));
	}
	
	/**
	 * Gender is sent as a number: an empty userGender maps to 0, "M" to 1, and any other value to
	 * 2. Paid users send pay_type=1, free users 0.
	 */
	public final void requestAdvertising() {

		int gender;

		if (userGender.equals("")) {
			gender = 0;
		} else {
			if (userGender.equals("M")) {
				gender = 1;
			} else {
				gender = 2;
			}
		}

		int payType = isFreeUser ? 0 : 1;
		Logger.logError("gender === " + gender);

		final String postUrl = main_url + "/api/v3/advertising?iu=mp&pay_type=" + payType + "&os_type=android&ag="
				+ userAge + "&gen=" + gender + "&uid=" + userId + "&sz=960x1440&output=da&url=" + pageUrl;

		Logger.logError("======= connectServer() ======= " + postUrl);

		Request<String> request = new AdvertisingRequest(postUrl, new ActivityResponseListener(OauthLoginActivity.this, 1),
				new OauthLoginCallback(OauthLoginActivity.this, postUrl, 1));

		// 5 * 2000 gives a 10000 ms timeout, with Volley's default retry count and backoff; every
		// request in this class uses the same policy.
		request.setRetryPolicy(new DefaultRetryPolicy(5 * 2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		GlobalApplication.getRequestQueue().add(request);

	}
	
	/**
	 * Finishes the login screen by sending the user to the next one. finishAffinity then closes
	 * this task's activities, so back will not return to login.
	 */
	public final void checkPopup2() {
		
		Logger.logError("checkPopup() === " + "");
		
		if (noticePopupList.size() > 0) {
			NoticePopupItem noticePopupItem = null;
			// The loop does not stop at the first match, so when several items have kind "1", the
			// last one in the list is shown.
			for (NoticePopupItem popupNotice : noticePopupList) {
				if (popupNotice.getKind().equals("1")) {
					noticePopupItem = popupNotice;
				}
			}
			
			// The notice screen opens only when AppUtils.isImagePopup agrees for that notice's id.
			// Otherwise the flow goes to the ad or to the main screen, as it does when the list is
			// empty.
			if(noticePopupItem != null && AppUtils.isImagePopup(OauthLoginActivity.this, noticePopupItem.getId())) {
				
				Intent intent = new Intent(getApplicationContext(), NoticeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("notice_popup_item", noticePopupItem);
				startActivity(intent);
				finishAffinity();
			} else {
				if(AppUtils.isDaPopup(OauthLoginActivity.this) && isFreeUser) {
					requestAdvertising();
				} else {
					Intent intent = new Intent().setClassName(OauthLoginActivity.this, "kr.co.lanvetec.app.MainActivity");
					startActivity(intent);
					finishAffinity();
				}
			}
		} else {
			if(AppUtils.isDaPopup(OauthLoginActivity.this) && isFreeUser) {
				requestAdvertising();
			} else {
				Intent intent = new Intent().setClassName(OauthLoginActivity.this, "kr.co.lanvetec.app.MainActivity");
				startActivity(intent);
				finishAffinity();
			}
		}
	}
	
	public final void requestUserConnections(String apiUrl) {

		// The URL is fixed on nid_api, and the two callbacks are tagged 3 and 4 under the same
		// path.
		final String postUrl = nid_api + "/api/v3/identity/user/connections";

		Logger.logError("======= connectServer() ======= " + postUrl);

		Request<String> request = new UserConnectionsRequest(postUrl
				, new OauthLoginCallback(OauthLoginActivity.this, "/identity/user/connections", 3)
				, new OauthLoginCallback(OauthLoginActivity.this, "/identity/user/connections", 4));

		request.setRetryPolicy(new DefaultRetryPolicy(5 * 2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		GlobalApplication.getRequestQueue().add(request);

	}
	
	/**
	 * Loading starts here and is not stopped in this method. The method code stays 0, which is
	 * Volley's Request.Method.GET, unless a branch below changes it.
	 */
	public final void connectApi(String apiUrl) {

		startLoading();
		
		int method = 0;
		String goUrl = main_url + "/api/v3" + apiUrl;
    	
		// The "/session" prefix already covers "/session/validate", so every session,
		// account-config and sub-scope call goes to main_url as a GET.
		if(apiUrl.startsWith("/session") || apiUrl.startsWith("/session/validate") || apiUrl.startsWith("/account/config") || apiUrl.startsWith("/account/config-push")
				|| apiUrl.startsWith("/user/sub/scope")) {
			goUrl = main_url + "/api/v3" + apiUrl;
		} else {
			if(apiUrl.startsWith("/logout")) {
				// For example, "/logout" becomes nid_api + "/api/v3/oauth2/logout". Any path not
				// listed here is sent to main_url as a POST.
				goUrl = nid_api + "/api/v3/oauth2" + apiUrl;
				method = Request.Method.GET;
			} else if(apiUrl.startsWith("/identity/signin/forget") || apiUrl.startsWith("/identity/account/status")) {
				goUrl = nid_api + "/api/v3" + apiUrl;
				method = Request.Method.GET;
			} else {
				method = Request.Method.POST;
			}
		}

		Logger.logError("======= connectServer() 111 ======= " + goUrl);

		Request<String> request = new OauthLoginStringRequest(method, goUrl
				, new OauthLoginCallback(OauthLoginActivity.this, apiUrl, 2)
				, new OauthLoginCallback(OauthLoginActivity.this, apiUrl, 3));

		request.setRetryPolicy(new DefaultRetryPolicy(5 * 2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		GlobalApplication.getRequestQueue().add(request);
	}
	
	public final void postJsonToOauth(final String apiUrl, final JSONObject json) {

		String goUrl = "";

		// Only paths that start with "/token" go to the oauth2 endpoint on nid_api. "/apush/token"
		// does not, so sendPushToken posts to main_url + "/api/v3/apush/token".
		if(apiUrl.startsWith("/token")) {
			goUrl = nid_api + "/api/v3/oauth2" + apiUrl;
		} else {
			goUrl = main_url + "/api/v3" + apiUrl;
		}

		Logger.logError("goUrl ==> " + goUrl);

		Request<String> request = new FormBodyStringRequest(goUrl
				, new OauthLoginCallback(OauthLoginActivity.this, apiUrl, 1)
				, new OauthLoginCallback(OauthLoginActivity.this, apiUrl, 2), apiUrl, json);

		request.setRetryPolicy(new DefaultRetryPolicy(5 * 2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		GlobalApplication.getRequestQueue().add(request);

	}

	public final void postJsonToMain(final String apiUrl, final JSONObject json) {

		final String goUrl = main_url + "/api/v3" + apiUrl;

		Logger.logError("goUrl ==> " + goUrl);

		// Both the success and error listeners carry tag 0, so the callback cannot tell them apart
		// by tag alone.
		Request<String> request = new JsonPostRequest(goUrl
				, new OauthLoginCallback(OauthLoginActivity.this, apiUrl, 0)
				, new OauthLoginCallback(OauthLoginActivity.this, apiUrl, 0), json);

		request.setRetryPolicy(new DefaultRetryPolicy(5 * 2000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

		GlobalApplication.getRequestQueue().add(request);
		
	}
	
	public final void sendPushToken() {

		String apiUrl = "/apush/token";
		
		JSONObject sendJson = new JSONObject();

		try {
			sendJson.put("userId", userId);
			sendJson.put("platform", "android");
			// The token comes from the "pushToken" shared preference, not from the Firebase
			// request started in init.
			String token = AppUtils.getSharedPreference(OauthLoginActivity.this, "pushToken");
			sendJson.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Logger.logError("sendJson === " + sendJson);
		
		postJsonToOauth(apiUrl, sendJson);
	}
	
	public final void sendPushConfig(boolean allAgree) {

		String apiUrl = "/account/config-push";
		
		JSONObject sendJson = new JSONObject();
		try {
			sendJson.put("accountId", accountId);
			sendJson.put("userinfoId", userInfoId);
			// A single consent choice sets the night, app and service pushes together, to 1 or to
			// 0.
			sendJson.put("nightPush", allAgree == true ? 1 : 0);
			sendJson.put("appPush", allAgree == true ? 1 : 0);
			sendJson.put("servicePush", allAgree == true ? 1 : 0);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		Logger.logError("sendJson === " + sendJson);

		postJsonToMain(apiUrl, sendJson);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {

		Logger.logError("onActivityResult() === " + requestCode + ", " + resultCode + ", " + data);

		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			
			Logger.logError("=== " + requestCode);
			
			// A confirmed result from requests 100, 102 or 106 re-validates the session. Request
			// 104 also sets sessionValidateRequested first, so the callback can see where the
			// validation came from.
			switch (requestCode) {
			case 100:
			case 102:
			case 106:
				connectApi("/session/validate");
				break;
			case 104:
				sessionValidateRequested = true;
				connectApi("/session/validate");
				break;
			default:
				break;
			}
			
		} else if (resultCode == RESULT_CANCELED) {

			Logger.logError("=== " + requestCode);

			// A cancel from requests 104, 106, 105 or 102 calls the logout API, while 100 and 3333
			// only reset locally. Any other request code is ignored.
			switch (requestCode) {
			case 100:
				logoutResultset();
				break;
			case 3333:
				logoutResultset();
				break;
			case 104:
			case 106:
			case 105:
			case 102:
				connectApi("/logout");
				Logger.logError("=== ");
				break;
			}
		}
	}

	/**
	 * The first resume after onCreate finds both flags false and only arms isCustomTabStart. A
	 * resume after a login deep link clears isLoginHostAction and stops there, because onNewIntent
	 * runs before onResume and has already cleared isCustomTabStart. A resume with
	 * isCustomTabStart still set means the user left the tab without a deep link, so it is handled
	 * as a back press.
	 */
	@Override
	public final void onResume() {
	    super.onResume();
	    GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "login");
	    Logger.logError("onResume()_isLoginHostAction === " + isLoginHostAction);
	    Logger.logError("onResume()_isCustomTabStart === " + isCustomTabStart);

	    if(!customTabFailed) {
		    if(isLoginHostAction) { // finishActivity 되며 onResume으로 진입한 경우, isCustomTabStart = false
		    	isLoginHostAction = false;
		    } else { // CustomTab으로부터 복귀하여 onResume으로 진입한 경우, isLoginHostAction = false
		    	if(isCustomTabStart) {
		    		isCustomTabStart = false;
			    	onBackPressed();
			    } else {
			    	isCustomTabStart = true;
			    }
		    }
	    }
	}

    @Override
    public final void onDestroy() {
    	Logger.logError("onDestroy() === " + "");
        super.onDestroy();
    }
    
	/**
	 * Only URIs with scheme "spotvnowoauth" and host "login" are handled; each branch is then
	 * chosen by the path.
	 */
	@Override
    public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		String scheme;
		String host;

		Uri data = intent.getData();

		Logger.logError("onNewIntent_data === " + data);

		if (data == null) { // 최초 구동때 data가 없음
			return;
		}
		scheme = data.getScheme();  // spotvnowoauth
		host = data.getHost();
		String path = data.getPath();

		Logger.logError("host === " + host);
		if (scheme.equals("spotvnowoauth") && host.equals("login")) {

			// These two settings make the next onResume take the deep-link path instead of
			// treating the return as a back press.
			isLoginHostAction = true;
			isCustomTabStart = false;

			if(path.equals(DeepLinkPath.GO_SIGNUP.getValue())) { // signup 버튼 클릭
				Intent signupIntent = new Intent(OauthLoginActivity.this, OauthValidateMemberActivity.class);
				startActivity(signupIntent);
			} else if(path.equals(DeepLinkPath.GO_FIND_ACCOUNT.getValue())) { // 아이디 찾기 버튼 클릭
				Intent signupIntent = new Intent(OauthLoginActivity.this, OauthFindAccountActivity.class);
				startActivity(signupIntent);
			} else if(path.equals(DeepLinkPath.GO_FIND_PASSWORD.getValue())) { // 비밀번호 찾기 버튼 클릭
				Intent signupIntent = new Intent(OauthLoginActivity.this, OauthFindPwActivity.class);
				startActivity(signupIntent);
			} else if(path.equals(DeepLinkPath.GO_LOGIN_BACK.getValue())) { // 뒤로가기 버튼 클릭
				logoutResultset();
			} else if(path.equals(DeepLinkPath.LOGIN_SUCCESS.getValue())) { // 로그인 성공
				// Each query pair is split at its first "=". For example,
				// "code=abc&autoLogin=true" gives the code "abc" and saves savedAutologin as true.
				// Values of code and idToken are masked in the log.
				String[] array = data.getQuery().split("&");
				int equalIndex = -1;
				String paramName = "";
				String paramValue = "";
				String code = "";
				for(String param : array) {
					equalIndex = param.indexOf("=");
					paramName = param.substring(0,equalIndex);
					paramValue = param.substring(equalIndex+1);
					Logger.logError("paramName === " + paramName);
					Logger.logError("paramValue === "
							+ (paramName.equals("code") || paramName.equals("idToken") ? "****" : paramValue));
					if(paramName.equals("code")) {
						code = paramValue;
					} else if(paramName.equals("remember") || paramName.equals("autoLogin")) {
						autoLogin = Boolean.parseBoolean(paramValue);
						AppUtils.putSharedPreference(OauthLoginActivity.this, "savedAutologin", autoLogin);
					} else if(paramName.equals("idToken")) {
						idToken = paramValue;
						AppUtils.putSharedPreference(OauthLoginActivity.this, "id_token", idToken);
						// A returned idToken is stored and also set at once as the Authorization
						// header for the requests that follow.
						HeaderManager.INSTANCE.putHeader("Authorization",
								SpotvNetworkConstants.getAuthorizationHeaderValue(idToken));
					}
				}
				// With no code in the link, the session is validated directly. Otherwise the code
				// is posted as {"code": ...} to "/token", which postJsonToOauth routes to nid_api.
				if(TextUtils.isEmpty(code)) {
					connectApi("/session/validate");
				} else {
					JSONObject sendJson = new JSONObject();
					try {
						sendJson.put("code", code);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					Logger.logError("sendJson === " + sendJson);
					postJsonToOauth("/token", sendJson);
				}
			} else if(host.equals(DeepLinkPath.LOGIN_ERROR.getValue())) { // ?? 에러

			} else if(path.equals(DeepLinkPath.GO_INSTALL_MARKET.getValue())) { // 구글플레이 이동
				// These flags are set the other way round from a login link, so the resume after
				// returning from the store runs the back-press path.
				isLoginHostAction = false;
				isCustomTabStart = true;
				String code = "";
				String market = "";
				String[] array = data.getQuery().split("&");
				int equalIndex = -1;
				String paramName = "";
				String paramValue = "";
				for(String param : array) {
					equalIndex = param.indexOf("=");
					paramName = param.substring(0,equalIndex);
					paramValue = param.substring(equalIndex+1);
					Logger.logError("paramName === " + paramName);
					Logger.logError("paramValue === " + paramValue);
					if(paramName.equals("resultCode")) {
						code = paramValue;
					} else if(paramName.equals("market")) {
						market = paramValue;
					}
				}

				// The store is opened only when resultCode matches CALL_APP_CARD, using the
				// "market" value as the ACTION_VIEW URI.
				if(code.equals(ResultCode.CALL_APP_CARD.getValue())) {
					Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(market));
					startActivity(marketIntent);
				}
			}
		}
	}
    
    /**
     * An SNS launch resets the login state directly, while other launch types ask first through
     * the exit popup.
     */
    @Override
    public void onBackPressed() {
  		
  		if(loginFromType.equals(FindOption.SNS.getValue())) {
  			logoutResultset();
  		} else {
  			openExitPopup();
  		}
  		
    }
     
	@Override
    public void onClick(View v) {
		
		if (v.getId() == R.id.topmenu_x) {
			logoutResultset();
		}
	}

	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Logger.logError("onWindowFocusChanged === " + hasFocus);
	}
     
    /**
     * Each dialog id decides what follows. 777 and the FINISH choice on 800 end the process with
     * System.exit(0). 555 resets the login, and 111 opens the main screen.
     */
    @Override
	public void onNowDialogClose(int resultCode, DialogChoice choice) {
		
		super.onNowDialogClose(resultCode, choice);
		
		switch(resultCode) {

		case 777:
			finishAffinity();
			System.exit(0);
			break;
		case 555:
			logoutResultset();
			break;
		case 800:
			if (choice == DialogChoice.FINISH) {
				finishAffinity();
				System.exit(0);
			} else {
				// The flag is set again before reopening so that the next onResume treats a return
				// without a deep link as a back press.
				isCustomTabStart = true;
				customTab.setUrl(customTabUrl);
				customTab.open();
			}
			break;

		case 222:
			// The popup is recorded as shown whatever the choice. If the choice is neither AGREE
			// nor NOTAGREE, no config is sent and no follow-up dialog appears.
			AppUtils.putSharedPreference(OauthLoginActivity.this, "wasPushAgreePopup", true);
			Calendar calendar = Calendar.getInstance();
			// The current local time, in "yyyy-MM-dd HH:mm" form, is put into the consent message.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			String todayDate = dateFormat.format(calendar.getTime());
			String pushAlarmMsg = "";
			if (choice == DialogChoice.NOTAGREE) {
				sendPushConfig(false);
				pushAlarmMsg = String.format(Locale.getDefault(), getString(R.string.push_first_popup_not_agree_msg), todayDate);
				nowMessageDlg = MessageBox.showMessageBox(this, this, 333
						, getString(R.string.push_first_popup_not_agree_title), pushAlarmMsg, ButtonAction.OK);
			} else if (choice == DialogChoice.AGREE) {
				sendPushConfig(true);
				pushAlarmMsg = String.format(Locale.getDefault(), getString(R.string.push_first_popup_agree_msg), todayDate);
				nowMessageDlg = MessageBox.showMessageBox(this, this, 444
						, getString(R.string.push_first_popup_agree_title), pushAlarmMsg, ButtonAction.OK);
			}

			break;
		case 111:
			startActivity(new Intent().setClassName(OauthLoginActivity.this, "kr.co.lanvetec.app.MainActivity"));
			finishAffinity();
			break;
		case 444:
		// Both result dialogs, 333 and 444, continue to checkPopup2, which moves on to the notice,
		// ad or main screen.
		case 333:
			checkPopup2();
			break;
		}
	}
}
