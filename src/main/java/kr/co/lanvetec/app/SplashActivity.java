/*
 * Runs the launch screen: it restores login state from preferences, makes the window full screen,
 * and asks the main API for the splash data or the user's subscription scope, depending on whether
 * an id token is stored. Replies reach ResponseHandler and SplashErrorListener, which are given
 * this activity. routeNextScreen requests the notice popups on its first call and on the next call
 * either checks the session or opens the login screen. requestAdvertising builds the display-ad
 * query from the user fields, or goes straight to the main screen when the ad popup is off for
 * today.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.SplashBinding;

import app.session.UserSession;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import common.AdvertisingRequest;
import app.network.BaseSplashActivity;
import common.MainApiRequest;
import app.network.ResponseHandler;
import app.network.ErrorLogListener;
import app.network.ResponseLogListener;
import app.network.SplashCountDownTimer;
import common.SplashDaRequest;
import app.network.SplashErrorListener;

import text.StringUtils;

import kr.co.lanvetec.app.data.item.DaResultItem;

import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

import app.billing.AppUtils;
import app.billing.Logger;

import device.TabletUtils;

import network.HeaderHolder;

public class SplashActivity extends BaseSplashActivity {
 public static final int NO_FLAG = 0x000;
 public SplashBinding binding;
 public int uiVisibilityFlags;
 public View decorView;

 public final DaResultItem daResult = new DaResultItem();

 /**
  * Whether a stored "sn" login may skip the login screen; init reads it from savedAutologin, and
  * the one-shot bypass flag can force it true.
  */
 public boolean autoLoginEnabled = false;
 /**
  * Filled in onCreate before init runs, so its Authorization value uses the idToken
  * ApplicationActivity held at that moment, not the one init reloads from preferences.
  */
 public HeaderHolder headerHolder = new HeaderHolder();

 /**
  * Kept so onDestroy can cancel it; startFreeTimer2 sets it.
  */
 public SplashCountDownTimer freeTimer;


 /**
  * Called when the activity is created.
  * @param savedInstanceState savedInstanceState If the activity is re-initialized after
  * previously being shut down then this Bundle otherwise it is null.
  */
 @Override
 public final void onCreate(final Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
  // Lets the layout extend under the system bars.
  getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
  this.headerHolder.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken));
  this.headerHolder.putHeader("AppVersion", ApplicationActivity.app_version);
  this.headerHolder.putHeader("OsVersion", SpotvNetworkConstants.getOsVersionHeaderValue());
  init();
 }

 /**
  * Callback method called when the activity is resumed from the paused state.
  * Ensures the activity is fully interactive and visible.
  */
 @Override
 public final void onResume() {
  super.onResume();
  // Re-apply the same UI visibility flags when the activity is resumed
  if (decorView != null) {
   decorView.setSystemUiVisibility(uiVisibilityFlags);
   // The status bar color is set only together with the flags, so it also waits until init has
   // stored decorView.
   getWindow().setStatusBarColor(Color.parseColor("#101010"));
  }
 }

 /**
  * Cancels the free timer when the activity is destroyed.
  */
 @Override
 public final void onDestroy() {
  super.onDestroy();
  // Cancels any pending countdown so it does not keep running after the activity is gone, then
  // drops the reference.
  if (freeTimer != null) {
   freeTimer.cancel();
   freeTimer = null;
  }
 }

 /**
  * Splash initialization
  */
 public final void init() {

  Logger.logError("init() === ");

  decorView = getWindow().getDecorView();
  // Keep the current flags and add the immersive full screen ones
  uiVisibilityFlags = decorView.getSystemUiVisibility() |
    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
    View.SYSTEM_UI_FLAG_FULLSCREEN |
    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

  // The bypass flag is one-shot: it is cleared as soon as it is read and forces auto-login for
  // this launch only.
  autoLoginEnabled = AppUtils.getBooleanSharedPreference(this, "savedAutologin");
  boolean bypass_auto = AppUtils.getBooleanSharedPreference(this, "by_pass_auto_login");
  if (bypass_auto) {
   AppUtils.putSharedPreference(this, "by_pass_auto_login", false);
   autoLoginEnabled = true;
  }

  ApplicationActivity.sns_login = AppUtils.getSharedPreference(this, "sns");
  // UserSession gets "" for a null or empty value, while ApplicationActivity.sns_login keeps the
  // raw preference, which can be null.
  UserSession.INSTANCE.setSnsLogin(StringUtils.isEmpty(ApplicationActivity.sns_login) ?  "" : ApplicationActivity.sns_login);

  ApplicationActivity.idToken = AppUtils.getSharedPreference(this, "id_token");
  Logger.logError("checkAutoLogin() === " + autoLoginEnabled);
  Logger.logError("sns_login === " + ApplicationActivity.sns_login + "idToken === " + ApplicationActivity.idToken);

  // On tablets the ad image is 30% of the screen height, truncated to whole pixels; for example a
  // 2000 px tall screen gives 600.
  if (TabletUtils.isTablet(this)) {
   RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.splashDaImgForTablet.getLayoutParams();
   DisplayMetrics displayMetrics = new DisplayMetrics();
   getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
   params.height = (int) (displayMetrics.heightPixels * 0.3);
   binding.splashDaImgForTablet.setLayoutParams(params);
  }

  // Build the request headers
  String authorization = SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken);
  String appVersion = ApplicationActivity.app_version;
  HeaderHolder headers = new HeaderHolder();
  headers.putHeader("Authorization", authorization);
  headers.putHeader("AppVersion", appVersion);
  headers.putHeader("OsVersion", SpotvNetworkConstants.getOsVersionHeaderValue());
  // An empty or null token selects /splash/app, and any stored token selects /user/sub/scope.
  String endPoint = StringUtils.isEmpty(ApplicationActivity.idToken) ?
    "/splash/app" : "/user/sub/scope";
  connectServer15(endPoint);
 }

 /**
  * Requests the splash display ad.
  */
 public static void connectServerDaSplash2(final SplashActivity activity, final String url) {
  // The listeners here only log the response or error; no reply is passed to an activity.
  Logger.logError("======= connectServerDaSplash() ======= " + url);
  Request<String> request = new SplashDaRequest(url,
    new ResponseLogListener(),
    new ErrorLogListener(url));
  request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
  GlobalApplication.getRequestQueue().add(request);
 }


 public final void connectServer15(final String url) {
  // Every path goes to main_url, with tag 15 and error mode 0.
  String serverUrl = ApplicationActivity.main_url + "/api/v3" + url;

  Logger.logError("======= connectServer() ======= " + serverUrl);
  Request<String> request = new MainApiRequest(serverUrl, new ResponseHandler(this, url, 15), new SplashErrorListener(this, url, 0));
  request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
  GlobalApplication.getRequestQueue().add(request);
 }

 /**
  * Advertising Server Request
  */
 public final void requestAdvertising() {
  // "Don't show today" ticked on the ad popup (NoticeDaActivity) skips the ad until tomorrow, as
  // OauthLoginActivity.checkPopup2 does.
  if (!AppUtils.isDaPopup(this)) {
   // Opened by class name, and finishAffinity clears this task so back does not return to the
   // splash.
   startActivity(new Intent().setClassName(this, "kr.co.lanvetec.app.MainActivity"));
   finishAffinity();
   return;
  }
  int g = 0;
  // Gender code: an empty string gives 0, "M" gives 1, any other value gives 2.
  if (ApplicationActivity.userGender.equals("")) {
   g = 0;
  } else if (ApplicationActivity.userGender.equals("M")) {
   g = 1;
  } else {
   g = 2;
  }

  int reqUrl = 0;
  // pay_type is 0 for free users and 1 otherwise; a paying user with gender "M" sends
  // pay_type=1&gen=1.
  if (!ApplicationActivity.isFreeUser) {
   reqUrl = 1;
  }

  Logger.logError("gender === " + g);
  String adsUrl = ApplicationActivity.main_url + "/api/v3/advertising?iu=mp" + "&pay_type=" + reqUrl + "&os_type=android"
    + "&ag=" + ApplicationActivity.userAge + "&gen=" + g + "&uid=" + ApplicationActivity.userId
    + "&sz=960x1440&output=da&url=" + ApplicationActivity.mAdid;

  Logger.logError("======= connectServer() ======= " + adsUrl);
  // Passes error mode 1 and the full ad URL, where connectServer15 passes mode 0 and only the
  // path.
  Request<String> request = new AdvertisingRequest(adsUrl,
    new ResponseHandler(this, "/advertising?", 15),
    new SplashErrorListener(this, adsUrl, 1));

  request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
  GlobalApplication.getRequestQueue().add(request);
 }

 /**
  * Set on the first routeNextScreen call, so /popup is requested once and the next call goes on to
  * routing.
  */
 public boolean popupsRead = false;

 /**
  * Checks the session when a login token is usable, otherwise opens the login screen.
  */
 public final void routeNextScreen() {
  // The notice popups (/popup) are read first; their answer (ResponseHandler) or failure
  // (SplashErrorListener) comes back here.
  if (!popupsRead) {
   popupsRead = true;
   connectServer15("/popup");
   return;
  }
  String sns_login = ApplicationActivity.sns_login;
  // Requests /session only with a non-null login type and a non-empty token, and an "sn" login
  // also needs autoLoginEnabled; for example "sn" with auto-login off opens the login screen even
  // when a token is stored.
  if (sns_login != null && ((sns_login.equals("sn") && autoLoginEnabled) || !sns_login.equals("sn")) && !StringUtils.isEmpty(ApplicationActivity.idToken)) {
   connectServer15("/session");
  } else {
   startActivity(new Intent(this, OauthLoginActivity.class));
   finish();
  }
 }

 public final void startFreeTimer2(long time) {
  Logger.logError("startFreeTimer() === " + time);
  freeTimer = new SplashCountDownTimer(this, time);
 }

 public final void showDefaultSplash() {
  binding.splashImg.setVisibility(View.VISIBLE);
  // Shows the bundled default image in the splash view.
  binding.splashImg.setImageResource(R.drawable.default_splash_image);
 }
}
