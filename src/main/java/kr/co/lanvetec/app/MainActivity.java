/*
 * Hosts the main tabbed screen. Once a user id is known it inflates the layout, listens for local
 * "duplicateCheck" broadcasts, starts background work and puts a home fragment in the main frame.
 * Tab switches go through the static changeFragment, which either scrolls the fragment already
 * shown back to its top or replaces it with a new one. The static manager, fragmentStack and
 * homeFragment are shared by every instance and are rebuilt in onCreate, and again in onResume
 * when the stack is empty. Server calls are built by connectServer5, and push banners, dialog
 * buttons and activity results are routed by numeric codes to screens, payment checks or
 * advertising requests.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import kr.co.lanvetec.app.player.activity.PlayerActivity;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import app.handlers.MainNavigationListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.network.MainActivityTask;
import app.network.DuplicateLoginReceiver;
import app.network.PushHeaderGetRequest;
import common.SplashDaRequest;
import app.network.NowDialogCloseListener;
import app.network.ResponseHandler;
import app.network.CommonUtils;
import app.network.ErrorLogListener;
import app.network.ResponseLogListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Stack;

import app.databinding.MainBinding;

import kr.co.lanvetec.app.data.item.PaymentResultItem;
import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.model.consts.ContentType;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.handlers.ScreenClickRouter;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;
import dialog.HomeFragment;
import app.dialog.ProgramFragment;
import app.dialog.LeagueFragment;
import app.dialog.MyPageFragment;
import app.dialog.ScheduleFragment;
import app.dialog.ChannelFragment;

import app.billing.Logger;
import app.billing.AppUtils;

import restart.AppRestarter;

public class MainActivity extends ApplicationActivity {

	/**
	 * Tab ids accepted by changeFragment; the switch has no default, so any other value does
	 * nothing.
	 */
	public static final int TAB1 = 1001;
	public static final int TAB2 = 1002;
	public static final int TAB3 = 1003;
	public static final int TAB4 = 1004;
	public static final int TAB5 = 1005;

	public MainBinding binding;

	public static final int FRAG_dash2 = 1012;

	public int currentIndex = 0;

	public PaymentResultItem paymentResult = new PaymentResultItem();
	/**
	 * Copied from the static ApplicationActivity.paymentId when a payment screen comes back
	 * canceled, then used to build the /pay/ path.
	 */
	public String paymentId = "";
	/**
	 * Appended as is to both advertising queries; while it is still null, string concatenation
	 * writes "url=null".
	 */
	public String returnUrl = null;
	/**
	 * Set by showAdvertising. While it is true, connectServer5 does not start the loading overlay,
	 * even for paths that are not advertising.
	 */
	public boolean isAdShowing = false;
	/**
	 * Filled by setTaskPushBanner. channelId is stored but not sent in the /channel request path,
	 * unlike noticeId and eventId.
	 */
	public String channelId = "";
	public String noticeId = "";
	public String eventId = "";

	/**
	 * Static because changeFragment is static and reads it; it must be assigned in onCreate or
	 * onResume before any tab change.
	 */
	public static FragmentManager manager;
	public static Stack<Fragment> fragmentStack;
	public static HomeFragment homeFragment;

	/**
	 * Reselecting a tab whose fragment is already shown scrolls it to the top instead of
	 * rebuilding it. For TAB2 and TAB3 this happens only when the fragment reports isDefaultType;
	 * otherwise a new default instance replaces it. commitAllowingStateLoss lets a change made
	 * after state saving go through, at the risk of being lost on restore.
	 */
	public static void changeFragment(int tabId) {

		CommonUtils.logIntValue("changeFragment() === ", tabId);
		// The fragment currently in the main frame decides between scrolling and replacing.
		Fragment f = manager.findFragmentById(R.id.main_frame_layout);

		switch (tabId) {

			case TAB1:
				if (f instanceof HomeFragment) {
					HomeFragment hf = (HomeFragment) f;
					hf.scrollToTop();
				} else {
					manager.beginTransaction().replace(R.id.main_frame_layout, new HomeFragment()).show(new HomeFragment()).commitAllowingStateLoss();
				}
				break;

			case TAB2:
				if (f instanceof ScheduleFragment) {
					ScheduleFragment sf = (ScheduleFragment) f;
					if (sf.isDefaultType()) {
						sf.scrollToTop();
					} else {
						manager.beginTransaction().replace(R.id.main_frame_layout, new ScheduleFragment()).show(new ScheduleFragment()).commitAllowingStateLoss();
					}
				} else {
					manager.beginTransaction().replace(R.id.main_frame_layout, new ScheduleFragment()).show(new ScheduleFragment()).commitAllowingStateLoss();
				}
				break;

			case TAB3:
				if (f instanceof LeagueFragment) {
					LeagueFragment lf = (LeagueFragment) f;
					if (lf.isDefaultType()) {
						lf.scrollToTop();
					} else {
						manager.beginTransaction().replace(R.id.main_frame_layout, new LeagueFragment()).show(new LeagueFragment()).commitAllowingStateLoss();
					}
				} else {
					manager.beginTransaction().replace(R.id.main_frame_layout, new LeagueFragment()).show(new LeagueFragment()).commitAllowingStateLoss();
				}
				break;

			case TAB4:
				if (f instanceof ChannelFragment) {
					ChannelFragment cf = (ChannelFragment) f;
					cf.scrollToTop();
				} else {
					manager.beginTransaction().replace(R.id.main_frame_layout, new ChannelFragment()).show(new ChannelFragment()).commitAllowingStateLoss();
				}
				break;

			case TAB5:
				if (f instanceof ProgramFragment) {
					ProgramFragment pf = (ProgramFragment) f;
					pf.scrollToTop();
				} else {
					manager.beginTransaction().replace(R.id.main_frame_layout, new ProgramFragment()).show(new ProgramFragment()).commitAllowingStateLoss();
				}
				break;
		}
	}

	public BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new MainNavigationListener(this);

	/**
	 * Final, so the same instance is passed to registerReceiver in onCreate and to
	 * unregisterReceiver in onDestroy.
	 */
	public final DuplicateLoginReceiver duplicateCheckReceiver = new DuplicateLoginReceiver(this);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.logError("onCreate() === ");

		// Without a user id the screen is never built: a flag is saved and the app restarted, so
		// binding and the static fragment state are not set here.
		if (TextUtils.isEmpty(userId)) {
			AppUtils.putSharedPreference(this, "by_pass_auto_login", true);
			AppRestarter.INSTANCE.restartApp(getApplicationContext().getApplicationContext());
		} else {
			binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

			LocalBroadcastManager.getInstance(this).registerReceiver(
					duplicateCheckReceiver,
					new IntentFilter("duplicateCheck"));

			// Code 4 selects the work MainActivityTask does; AsyncTask.execute runs it off the
			// main thread.
			AsyncTask.execute(new MainActivityTask(this, 4));

			// init uses binding, so it has to come after setContentView.
			init();

			fragmentStack = new Stack<>();
			homeFragment = new HomeFragment();
			manager = getSupportFragmentManager();

			// Ends onCreate by scheduling MainActivityTask code 2 after 500 ms.
			checkPopupLink();
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		Logger.logError("onDestroy() === ");

		LocalBroadcastManager.getInstance(this).unregisterReceiver(duplicateCheckReceiver);
	}

	public void connectServerDa(String url) {

		Logger.logError("======= connectServerDa() ======= " + url);
		// The response and error go to ResponseLogListener and to ErrorLogListener, which also
		// gets the url; the request is not built through connectServer5.
		Request<String> request = new SplashDaRequest(
				url,
				new ResponseLogListener(),
				new ErrorLogListener(
						url
				)
		);

		// The first attempt times out after 10 s, with one retry. Volley adds the timeout
		// multiplied by 1.0, so the retry gets 20 s.
		request.setRetryPolicy(new DefaultRetryPolicy(
				10000, 1, 1.0f));
		GlobalApplication.getRequestQueue().add(request);
	}

	public final void connectServer5(String url) {
		// Shows the touch-blocking loading overlay unless the path is an advertising request or an
		// ad is marked as showing.
		if (!url.startsWith("/advertising?") && !isAdShowing) startLoading();

		String target;
		// For example, "/apush" becomes main_url + "/api/v3/apush".
		target = main_url + "/api/v3";
		target = target + url;
		// Logout goes to a different host: "/logout" becomes nid_api + "/api/v3/oauth2/logout".
		if (url.startsWith("/logout")) {
			target = nid_api + "/api/v3/oauth2";
			target = target + url;
		}

		Logger.logError("======= connectServer() ======= " + target);
		// ResponseHandler (tagged 5) and CallbackDispatcher (tagged 13) both get the unprefixed
		// url, not the full target.
		PushHeaderGetRequest request = new PushHeaderGetRequest(
				target,
				new ResponseHandler(this, url, 5),
				new CallbackDispatcher(13, this, url));

		GlobalApplication.getRequestQueue().add(request);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.logError("onActivityResult() === " + requestCode + ", " + resultCode);

		// 913 is the request code used for screens opened from a clicked notice, and 915 is the
		// one used for BuyTicketActivity.
		if (resultCode == RESULT_CANCELED) {
			if (requestCode == 910) {
				// The static id is cleared after being copied, so a pending payment is queried
				// once via /pay/<id>.
				if (ApplicationActivity.paymentId.length() > 0) {
					paymentId = ApplicationActivity.paymentId;
					ApplicationActivity.paymentId = "";
					connectServer5("/pay/" + paymentId);
				}
			} else if (requestCode == 913) {
				// showAdvertising(false) sends a request only for a free user when
				// AppUtils.isDaPopup is true; otherwise it does nothing.
				showAdvertising(false);
			} else if (requestCode == 915) {
				if (ApplicationActivity.paymentId.length() > 0) {
					paymentId = ApplicationActivity.paymentId;
					ApplicationActivity.paymentId = "";
					connectServer5("/pay/" + paymentId);
				} else {
					showAdvertising(false);
				}
			}
		} else if (resultCode == RESULT_OK) {
			if (requestCode == 916) {
				openExitPopup();
			} else if (requestCode == 917) {
				Fragment f = manager.findFragmentById(R.id.main_frame_layout);
				if (f instanceof MyPageFragment) {
					((MyPageFragment) getSupportFragmentManager().findFragmentById(R.id.main_frame_layout)).goProfileActivityByAuthentication((SignupExtraItem) data.getSerializableExtra("signup_extra_item"));
				}
			} else if (requestCode == 1234) {
				// Hands the result to whatever fragment is in the main frame, so one has to be
				// present.
				getSupportFragmentManager().findFragmentById(R.id.main_frame_layout).onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onBackPressed() {
		Logger.logError("onBackPressed() === " + fragmentStack.size() + ", " + fragmentStack.isEmpty());
		if (!fragmentStack.isEmpty()) {
			Logger.logError("=== ");
			Fragment f = fragmentStack.pop();
			// The popped fragment replaces the current one without adding a back stack entry.
			manager.beginTransaction().replace(R.id.main_frame_layout, f).commitAllowingStateLoss();
		} else {
			Logger.logError("=== ");
			Fragment f = manager.findFragmentById(R.id.main_frame_layout);
			if (!(f instanceof HomeFragment)) {
				Logger.logError("=== ");
				changeFragment(TAB1);
			} else {
				Logger.logError("=== ");
				if (isFreeUser) {
					showAdvertising(true);
				} else {
					openExitPopup();
				}
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		Logger.logError("onResume() === ");

		// Registered as the current activity before the duplicate check, so this also happens when
		// only the dialog is shown.
		GlobalApplication.getGlobalApplicationContext().setCurrentActivity(this);

		// A pending duplicate login shows only its dialog and skips the rest of the resume work.
		if (inDuplicateCheck) {
			showDuplicateDialog();
		} else {
			// An empty stack also causes homeFragment to be replaced by a new instance and manager
			// to be reassigned.
			if (fragmentStack == null || fragmentStack.empty()) {
				fragmentStack = new Stack<>();
				homeFragment = new HomeFragment();
				manager = getSupportFragmentManager();
			}

			GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "main");

			// MainActivityTask code 5 runs after 300 ms on the looper of the thread calling
			// onResume.
			new Handler().postDelayed(new MainActivityTask(this, 5), 300);

			if (isNpmMykUser) {
				connectServer5("/appconf/naver_membership_5");
			}

			AppUtils.putSharedPreference(this, "logoutLoginInit", false);
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		Logger.logError("onPause() === ");
	}

	/**
	 * Dialog ids choose the action. 602 and 603 both open MykSetActivity with request code 602 and
	 * differ only in canChangeFlag, "true" or "one". 700 comes from showDuplicateDialog and clears
	 * the duplicate flag before logging out. 900 passes cancel or reservation choices to the
	 * fragment in the main frame. 1114 handles the subscription consent prompt.
	 */
	@Override
	public void onNowDialogClose(int id, DialogChoice button) {
		super.onNowDialogClose(id, button);
		CommonUtils.logIntValue("onNowDialogClose() === ", id);

		switch (id) {
			case 602:
				Intent intent = new Intent(MainActivity.this, MykSetActivity.class);
				intent.putExtra("canChangeFlag", "true");
				startActivityForResult(intent, 602);
				break;

			case 603:
				Intent intent1 = new Intent(MainActivity.this, MykSetActivity.class);
				intent1.putExtra("canChangeFlag", "one");
				startActivityForResult(intent1, 602);
				break;

			case 700:
				inDuplicateCheck = false;
				connectServer5("/logout");
				break;

			case 900:
				Fragment f = manager.findFragmentById(R.id.main_frame_layout);

				// CANCEL reaches only MyPageFragment, while RESERVATION reaches the home, schedule
				// or my-page fragment. Any other fragment is left untouched.
				if (button == DialogChoice.CANCEL) {
					if (f instanceof MyPageFragment) {
						((MyPageFragment) getSupportFragmentManager().findFragmentById(R.id.main_frame_layout)).setReverseCancelReservation();
					}
				} else if (button == DialogChoice.RESERVATION) {
					if (f instanceof HomeFragment) {
						((HomeFragment) getSupportFragmentManager().findFragmentById(R.id.main_frame_layout)).setCancelReservation();
					} else if (f instanceof ScheduleFragment) {
						((ScheduleFragment) getSupportFragmentManager().findFragmentById(R.id.main_frame_layout)).setCancelReservation();
					} else if (f instanceof MyPageFragment) {
						((MyPageFragment) getSupportFragmentManager().findFragmentById(R.id.main_frame_layout)).setCancelReservation();
					}
				}
				break;

			case 1114:
				// Consent clears the stored check and its date, then opens the store's
				// subscription page in a viewer.
				if (button == DialogChoice.CONSENT) {
					AppUtils.putSharedPreference(this, "isConsentChecked", false);
					AppUtils.putSharedPreference(this, "isConsentCheckedDate", "");

					Intent intent2 = new Intent(Intent.ACTION_VIEW);
					intent2.addCategory(Intent.CATEGORY_DEFAULT);
					intent2.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
					startActivity(intent2);
				} else if (button == DialogChoice.CANCEL) {
					// Cancel records the check with today's date as eight digits (year, month,
					// day) in the default locale.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
					Calendar cal = Calendar.getInstance();

					AppUtils.putSharedPreference(this, "isConsentChecked", true);
					AppUtils.putSharedPreference(this, "isConsentCheckedDate", sdf.format(cal.getTime()));
				}
				break;
		}
	}

	public final void init() {
		Logger.logError("init() === ");

		// Starts duplicate-login checking against duplicate_login_url.
		GlobalApplication.getGlobalApplicationContext().startDuplicateCheck(duplicate_login_url);

		Logger.logError("setMykTuto() === ");
		binding.mykTutoHomeX.setOnClickListener(new ScreenClickRouter(this, 12));

		// The three push lists are emptied before /apush is requested.
		livePushItems.clear();
		leaguePushItems.clear();
		teamPushItems.clear();

		connectServer5("/apush");

		// Uses getSupportFragmentManager directly because onCreate calls init before the static
		// manager is assigned.
		getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, new HomeFragment()).commitAllowingStateLoss();
	}

	/**
	 * Gender code: empty gives 0, "M" gives 1, anything else gives 2. pay_type is 0 for a free
	 * user and 1 otherwise, so a free user with gender "M" sends pay_type=0 and gen=1.
	 */
	public final void showAdvertising(boolean checkPopup) {
		int gender;
		if (userGender.equals("")) {
			gender = 0;
		} else if (userGender.equals("M")) {
			gender = 1;
		} else {
			gender = 2;
		}

		int payType = isFreeUser ? 0 : 1;
		Logger.logError("gender === " + gender);

		// Without checkPopup, the 960x1440 request goes out only for free users allowed by
		// isDaPopup, and isAdShowing stays false. With checkPopup, the 460x504 request is sent and
		// isAdShowing is set to true; no code in this class sets it back to false.
		if (AppUtils.isDaPopup(this) && isFreeUser && !checkPopup) {
			isAdShowing = false;
			connectServer5("/advertising?iu=mp&pay_type=" + payType + "&os_type=android&ag=" + userAge + "&gen=" + gender + "&uid=" + userId + "&sz=960x1440&output=da&url=" + returnUrl);
		} else if (checkPopup) {
			isAdShowing = true;
			connectServer5("/advertising?t=da&dt=eb&pay_type=" + payType + "&os_type=android&ag=" + userAge + "&gen=" + gender + "&uid=" + userId + "&sz=460x504&output=da&url=" + returnUrl);
		}
	}

	public void checkPopupLink() {
		Logger.logError("checkPopupLink() === ");

		Handler handler = new Handler();
		handler.postDelayed(new MainActivityTask(this, 2), 500);
	}

	/**
	 * Routes a push or banner target by ContentType. A launch made while isClickNotice is set
	 * clears the flag and uses request code 913, so coming back canceled triggers
	 * showAdvertising(false). NOTICE, CHANNEL and EVENT store the id and query the server instead.
	 */
	public void setTaskPushBanner(String type, String contentId) {
		Logger.logError("setTaskPushBanner() === " + type + ", " + contentId);

		// A null type is ignored. A null contentId is treated as empty, but TERMS is skipped
		// without a numeric id, and EXTERNAL needs a URI.
		if (type == null) return;

		if (contentId == null) contentId = "";

		ContentType contentType = ContentType.from(type);

		// isPush is reset only when it is currently true.
		if (AppUtils.getBooleanSharedPreference(this, "isPush"))
			AppUtils.putSharedPreference(this, "isPush", false);

		boolean isClickNotice = AppUtils.getBooleanSharedPreference(this, "isClickNotice");

		switch (contentType) {
			case VOD:
			case LIVE:
				Intent intent = new Intent(MainActivity.this, PlayerActivity.class);
				intent.putExtra("videoId", contentId);

				// videoType is always the lowercase "vod" or "live", whatever form the incoming
				// type string had.
				if (contentType.equals(ContentType.VOD)) type = "vod";
				else if (contentType.equals(ContentType.LIVE)) type = "live";
				intent.putExtra("videoType", type);

				if (isClickNotice) {
					AppUtils.putSharedPreference(this, "isClickNotice", false);
					startActivityForResult(intent, 913);
				} else {
					startActivity(intent);
				}
				break;

			case TICKET:
				if (isClickNotice) {
					AppUtils.putSharedPreference(this, "isClickNotice", false);
				}

				// The ticket target depends on plan: free users buy, under code 915, and others
				// see their history.
				if (isFreeUser) {
					startActivityForResult(new Intent(MainActivity.this, BuyTicketActivity.class), 915);
				} else {
					startActivity(new Intent(MainActivity.this, TicketHistoryActivity.class));
				}
				break;

			case TERMS:
				int termsId;
				try {
					// For example, "12" opens TermsActivity with content 12. An empty or
					// non-numeric id breaks out without opening anything.
					termsId = Integer.parseInt(contentId);
				} catch (NumberFormatException e) {
					break;
				}
				Intent intent2 = new Intent(MainActivity.this, TermsActivity.class);
				intent2.putExtra("content", termsId);

				if (isClickNotice) {
					AppUtils.putSharedPreference(this, "isClickNotice", false);
					startActivityForResult(intent2, 913);
				} else {
					startActivity(intent2);
				}
				break;

			case NOTICE:
				noticeId = contentId;
				connectServer5("/notice/detail?id=" + noticeId);
				break;

			case CHANNEL:
				channelId = contentId;
				connectServer5("/channel");
				break;

			case EVENT:
				eventId = contentId;
				connectServer5("/events/detail?id=" + eventId);
				break;

			case EXTERNAL:
				Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(contentId));
				if (isClickNotice) {
					AppUtils.putSharedPreference(this, "isClickNotice", false);
					startActivityForResult(intent3, 913);
				} else {
					startActivity(intent3);
				}

				break;

			case SCHEDULE:
				changeFragment(TAB2);

				// The tab is switched first; scheduleTabId changes only for a non-empty id and
				// otherwise keeps its previous value.
				if (!TextUtils.isEmpty(contentId)) scheduleTabId = contentId;
				hideMykTuto();
				break;
		}
	}

	/**
	 * Dismisses any visible dialog first so nowMessageDlg holds just this one. Id 700 routes its
	 * close to the logout case in onNowDialogClose.
	 */
	public final void showDuplicateDialog() {
		Logger.logError("showDuplicateDlg() === ");

		if (nowMessageDlg != null && nowMessageDlg.isShowDlg()) {
			nowMessageDlg.dismissDlg();
		}
		nowMessageDlg = MessageBox.showMessageBox(this, new NowDialogCloseListener(this, 1), 700, R.string.text_duplicate_popup_title, R.string.text_duplicate_popup_comment, ButtonAction.OK);
	}

	/**
	 * Posts MainActivityTask code 0 after 200 ms only when MainActivity is running, home is in the
	 * main frame, isNpmMykUser is set and the isMykTutoHome preference is false.
	 */
	public void showMykTuto() {

		Logger.logError("showMykTuto() === " + AppUtils.getBooleanSharedPreference(this, "isMykTutoHome"));
		Fragment f = manager.findFragmentById(R.id.main_frame_layout);

		Logger.logError("showMykTuto() 1 === " + AppUtils.isRunningActivity(MainActivity.this, "MainActivity"));
		boolean flag = f instanceof HomeFragment;
		Logger.logError("showMykTuto() 2 === " + flag);
		if (AppUtils.isRunningActivity(MainActivity.this, "MainActivity") && flag) {
			Logger.logError("showMykTuto() 3 === " + isNpmMykUser);
			if (isNpmMykUser && !AppUtils.getBooleanSharedPreference(this, "isMykTutoHome")) {
				new Handler().postDelayed(new MainActivityTask(this, 0), 200);
			}
		}
	}

	public void hideMykTuto() {
		Logger.logError("hideMykTuto() === ");
		binding.mykTutoLayout.setVisibility(View.GONE);
	}

	/**
	 * Posts MainActivityTask code 1 after 200 ms only when login_serviceId equals 23 and the
	 * isChannelTooltip preference is false.
	 */
	public void showChannelTooltip() {
		if (login_serviceId == 23 && !AppUtils.getBooleanSharedPreference(this, "isChannelTooltip"))
			new Handler().postDelayed(new MainActivityTask(this, 1), 200);
	}

	public void hideChannelTooltip() {
		binding.channelTooltipLayout.setVisibility(View.GONE);
	}

	/**
	 * Has to be paired with stopLoading, the only place here that clears FLAG_NOT_TOUCHABLE; until
	 * then the window ignores every touch. Code 3 then runs on the UI thread.
	 */
	public void startLoading() {
		// block touches while the loading animation is shown
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		binding.loadingLottieFull.playAnimation();
		runOnUiThread(new MainActivityTask(this, 3));
	}

	/**
	 * Undoes startLoading: it restores touches, stops the animation and runs MainActivityTask code
	 * 6 on the UI thread.
	 */
	public void stopLoading() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		binding.loadingLottieFull.cancelAnimation();
		runOnUiThread(new MainActivityTask(this, 6));
	}
}
