/*
 * A base activity that keeps app-wide session, user, player and catalog state in static fields,
 * shared by every instance, and gives common behaviour to the activities built on it. onCreate and
 * onResume refill the main URL and ID token from shared preferences when the static copies are
 * empty. Back presses and error cases open MessageBox dialogs whose numeric ids come back to
 * onNowDialogClose, which can exit, finish or log out. Push-subscription JSON is parsed into item
 * lists that grow in static fields. Other helpers wire toolbar titles and buttons, and show a
 * custom toast that replaces the previous one.
 */
package kr.co.lanvetec.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.network.AppBarFadeListener;
import app.network.FragmentAppBarFadeListener;
import app.network.BackButtonListener;
import app.network.BackClickListener;
import app.network.TopmenuCloseClickListener;
import app.network.TopTitleBackClickListener;
import app.network.TopTitleCloseClickListener;
import app.network.BackPressClickListener;

import java.util.ArrayList;

import favorite.FavoriteSportItem;

import kr.co.lanvetec.app.data.item.AppConfItem;
import kr.co.lanvetec.app.data.item.BuyTicketItem;
import kr.co.lanvetec.app.data.item.ChannelItem;
import kr.co.lanvetec.app.data.item.DaResultItem;
import kr.co.lanvetec.app.data.item.EventboardItem;
import kr.co.lanvetec.app.data.item.FavLeagueItem;
import kr.co.lanvetec.app.data.item.GameTypeItem;
import kr.co.lanvetec.app.data.item.HomeItem;
import kr.co.lanvetec.app.data.item.HomeRecyclerDetailItem;
import kr.co.lanvetec.app.data.item.LeaguePushItem;
import kr.co.lanvetec.app.data.item.MyTeamResultItem;
import kr.co.lanvetec.app.data.item.MykItem;
import kr.co.lanvetec.app.data.item.NoticeBoardRecyclerItem;
import kr.co.lanvetec.app.data.item.NoticePopupItem;
import kr.co.lanvetec.app.data.item.ProgramTabDetailItem;
import kr.co.lanvetec.app.data.item.ProgramTabItem;
import kr.co.lanvetec.app.data.item.PushItem;
import kr.co.lanvetec.app.data.item.PushItemDesc;
import kr.co.lanvetec.app.data.item.TeamPushItem;
import kr.co.lanvetec.app.data.item.VodMainSceneItem;

import net.lanvetec.core.data.common.dto.SpotvNetworkConstants;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;
import app.dialog.NowDialogListener;

import app.billing.AppUtils;
import app.billing.Logger;

import network.HeaderManager;

import org.json.JSONObject;

/**
 * Implements NowDialogListener so that passing this to MessageBox.showMessageBox routes the chosen
 * button back to onNowDialogClose here, together with the dialog id given when the dialog was
 * opened.
 */
public class ApplicationActivity extends AppCompatActivity implements NowDialogListener {
	public static boolean DEBUG = true;
	/**
	 * Static, so it holds the input method service taken by the most recent onCreate; it stays
	 * null until some instance has been created.
	 */
	public static InputMethodManager imm;
	private int uiOption;
	private View decorView;
	public static long mLastClickTime;
	public static long mLastClickTimeForChat = 1000;
	public static String mUuid = "";
	public static String mAdid = "";
	public static String app_version = "";
	public static int app_version_int = 0;
	public static String server_version = "";
	public static int server_version_int = 0;
	public static String screen_url = "";
	public static String view_url = "";
	public static String webview_url = "";
	public static String duplicate_login_url = "";
	/**
	 * Starts non-empty, so init only falls back to the "mainUrl" preference after other code has
	 * set this to null or an empty string.
	 */
	public static String main_url = "https://www.streamapp.example";
	public static String device_url = "";
	/**
	 * The version check (IntroActivity); "?version=...&platform=aos" is appended to it.
	 */
	public static String version_url = "https://version-api.example/default/app_version";
	public static String policy_key = "";
	public static String sktuniverse_bridge = "";
	public static String naver_bridge = "";
	public static String tvhub_api = "";
	public static String nid_api = "";
	public static String sb_id = "";
	public static String sb_token = "";
	/** Base url answering the chat API in place of https://api-{sb_id}.sendbird.com (e.g. the chat stand-in); empty = that host. */
	public static String sb_host = "";
	public static Boolean isForceUpdate = false;
	public static String webType = "";
	public static String webId = "";
	public static String username64 = "";
	public static String password64 = "";
	public static String userId = "";
	public static String userInfoId = "";
	public static String username = "";
	public static String userAge = "";
	public static String userGender = "";
	public static String userPurpose = "";
	public static Boolean userPraStatus = false;
	public static String accountId = "";
	public static String snsAccountId = "";
	public static String snsSns = "";
	public static Boolean subscribed = false;
	public static Boolean ciVerified = false;
	public static Boolean isConnected = false;
	public static String rootUserId = "";
	public static String userPhone = "";
	public static String userEmail = "";
	public static String chat_nickname = "";
	public static JSONObject chat_agree_rule_list = new JSONObject();
	public static ArrayList<String> chat_agree_notice_list = new ArrayList<String>();
	public static String login_username = "";
	public static int login_subType = 0;
	public static String login_name = "";
	public static int login_serviceId = -1;
	public static ArrayList<Integer> login_scope_list = new ArrayList<Integer>();
	public static ArrayList<Integer> login_status_list = new ArrayList<Integer>();
	public static String input_email = "";
	public static String input_proile_name = "";
	public static String input_proile_birth = "";
	public static String input_proile_hobby = "";
	public static String input_proile_gender = "";
	public static String input_phone = "";
	/**
	 * Restored from the "id_token" preference by init and cleared, in memory and in preferences,
	 * by logoutResultset, which also rebuilds the Authorization header from it.
	 */
	public static String idToken = "";
	/**
	 * Written to the "sns" preference as an empty string on logout.
	 */
	public static String sns_login = "";
	public static String accessToken = "";
	public static String sns_name = "";
	public static String sns_email = "";
	public static String paymentId = "";
	public static boolean isFreeUser = true;
	public static boolean isNpmUser = false;
	public static boolean isNpmMykUser = false;
	public static boolean isSKTuniUser = false;
	public static String scheduleTabId = "";
	public static int npmMykUserMaxSetting = 3;
	public static Long mykUpdatedAtLong = 0L;
	public static String mykAuthorStr = "";
	public static boolean inDuplicateCheck = false;
	public static boolean in_pip = false;
	public static boolean was_pip = false;
	public static boolean isClickedPushSee = false;
	public static int isContinuePlay = 0;
	public static ArrayList<VodMainSceneItem> vodMainSceneList = new ArrayList<VodMainSceneItem>();
	public static String playerVideoType = "";
	public static String playerVideoId = "";
	public static int player_quality = 3;
	public static String player_speed = "x1.0";
	public static ArrayList<NoticePopupItem> noticePopupList = new ArrayList<NoticePopupItem>();
	public static DaResultItem daPopupResultItem = new DaResultItem();
	public static DaResultItem daHomeResultItem = new DaResultItem();
	public static DaResultItem daVodResultItem = new DaResultItem();
	public static DaResultItem daEndingPopupResultItem = new DaResultItem();
	public static String noticeSearchStr = "";
	public static String serviceSearchStr = "";
	public static String videoTagId = "";
	public static boolean isWasMykSetAct = false;
	public static EventboardItem eventboardItem = null;
	public static NoticeBoardRecyclerItem noticeboardItem = null;
	public static ArrayList<AppConfItem> appConfServiceList = new ArrayList<AppConfItem>();
	public static ArrayList<AppConfItem> appConfTicketList = new ArrayList<AppConfItem>();
	public static ArrayList<AppConfItem> appConfCouponList = new ArrayList<AppConfItem>();
    public static ArrayList<FavLeagueItem> leagueList = new ArrayList<FavLeagueItem>();
	public static ArrayList<MyTeamResultItem> myTeamResultList = new ArrayList<MyTeamResultItem>();
	public static ArrayList<MyTeamResultItem> myLeagueResultList = new ArrayList<MyTeamResultItem>();
    public static ArrayList<MykItem> mykList = new ArrayList<MykItem>();
    public static ArrayList<MykItem> mykSelectedList = new ArrayList<MykItem>();
    public static ArrayList<MykItem> mykSelectedOffedList = new ArrayList<MykItem>();
    public static ArrayList<MykItem> mykSelectedDeletedList = new ArrayList<MykItem>();
	public static ArrayList<BuyTicketItem> ticketList = new ArrayList<BuyTicketItem>();
	public static ArrayList<String> selectedTicketInfo = new ArrayList<String>();

	/**
	 * Appended to by setLeaguePushData; nothing shown here clears it, so each call adds its items
	 * after those already present.
	 */
	public static ArrayList<LeaguePushItem> leaguePushItems = new ArrayList<LeaguePushItem>();
	/**
	 * Appended to by setTeamPushData in the same way, with no clearing between calls.
	 */
	public static ArrayList<TeamPushItem> teamPushItems = new ArrayList<TeamPushItem>();
	/**
	 * Filled both by setPushData, one object at a time, and by setLivePushData, a whole array at a
	 * time. Neither method clears the list, so the same push data loaded twice appears twice
	 * unless the caller empties it first.
	 */
	public static ArrayList<PushItem> livePushItems = new ArrayList<PushItem>();
	public static ArrayList<GameTypeItem> mykGameTypeList = new ArrayList<GameTypeItem>();
	public static ArrayList<GameTypeItem> gameTypeList = new ArrayList<GameTypeItem>();
	public static ArrayList<GameTypeItem> commonGameTypeList = new ArrayList<GameTypeItem>();
	public static ArrayList<Integer> purposeItemOrderNo = new ArrayList<Integer>();
	public static ArrayList<FavoriteSportItem> favoriteList = new ArrayList<FavoriteSportItem>();
	public static ArrayList<HomeItem> homeList = new ArrayList<HomeItem>();
	public static ArrayList<ArrayList<HomeRecyclerDetailItem>> homeDetailList = new ArrayList<ArrayList<HomeRecyclerDetailItem>>();
    /**
     * The only list of lists here with no initializer, so it is null until some code assigns it.
     */
    public static ArrayList<ArrayList<HomeRecyclerDetailItem>> homeChannelTypeBList;
	public static ArrayList<ChannelItem> channelList = new ArrayList<ChannelItem>();

	public static ArrayList<ProgramTabItem> programTabList = new ArrayList<ProgramTabItem>();
	public static ArrayList<ArrayList<ProgramTabDetailItem>> programTabDetailList = new ArrayList<ArrayList<ProgramTabDetailItem>>();

	public static JsonArray freeContentsJson = new JsonArray();

	public MessageBox nowMessageDlg = null;

	/**
	 * Keeps the last toast shown so that showToast can cancel it before showing the next one.
	 */
	public Toast toast;

    /**
     * Only fills static values that are empty, so a non-empty in-memory value always wins over the
     * stored one. For example, if idToken is "" and the preference holds "abc", idToken becomes
     * "abc"; if idToken is already "xyz", the preference is ignored. A preference that reads as
     * null leaves the field unchanged.
     */
    private void init() {
		// The null test comes first so that equals is never called on a null reference.
		if(main_url == null || main_url.equals("")) {
			if(AppUtils.getSharedPreference(this, "mainUrl") != null) {
				main_url = AppUtils.getSharedPreference(ApplicationActivity.this, "mainUrl");
			}
		}
		if(idToken == null || idToken.equals("")) {
			if(AppUtils.getSharedPreference(this, "id_token") != null) {
				idToken = AppUtils.getSharedPreference(ApplicationActivity.this, "id_token");
			}
		}
    }

	/**
	 * Static variant that parses one push object rather than an array and appends the result to
	 * livePushItems. Its gameDesc copies fewer fields than setLivePushData: no logos, begin date,
	 * scores or game state. Calling getAsJsonObject on a JsonObject returns the same object.
	 */
	public static void setPushData(JsonObject obj) {
		PushItem item = new PushItem();
		item.setId(AppUtils.elementToString(obj.getAsJsonObject().get("id")));
		item.setType(AppUtils.elementToString(obj.getAsJsonObject().get("type")));
		item.setDestId(AppUtils.elementToString(obj.getAsJsonObject().get("destId")));
		item.setName(AppUtils.elementToString(obj.getAsJsonObject().get("name")));
		item.setNameShort(AppUtils.elementToString(obj.getAsJsonObject().get("nameShort")));

		// gameDesc is optional. A missing key (null) or an explicit JSON null leaves the item
		// without a description. Any other non-object value makes Gson's getAsJsonObject throw
		// IllegalStateException.
		JsonElement je = obj.getAsJsonObject().get("gameDesc");
		if(je != null && !je.isJsonNull()) {
			PushItemDesc desc = new PushItemDesc();
			desc.setTypeId(AppUtils.elementToString(je.getAsJsonObject().get("typeId")));
			desc.setTypeName(AppUtils.elementToString(je.getAsJsonObject().get("typeName")));
			desc.setLeagueId(AppUtils.elementToString(je.getAsJsonObject().get("leagueId")));
			desc.setLeagueNameFull(AppUtils.elementToString(je.getAsJsonObject().get("leagueNameFull")));
			desc.setLeagueName(AppUtils.elementToString(je.getAsJsonObject().get("leagueName")));
			desc.setSeasonId(AppUtils.elementToString(je.getAsJsonObject().get("seasonId")));
			desc.setSeasonName(AppUtils.elementToString(je.getAsJsonObject().get("seasonName")));
			desc.setRoundId(AppUtils.elementToString(je.getAsJsonObject().get("roundId")));
			desc.setRoundName(AppUtils.elementToString(je.getAsJsonObject().get("roundName")));
			desc.setHomeId(AppUtils.elementToString(je.getAsJsonObject().get("homeId")));
			desc.setAwayId(AppUtils.elementToString(je.getAsJsonObject().get("awayId")));
			desc.setHomeName(AppUtils.elementToString(je.getAsJsonObject().get("homeName")));
			desc.setAwayName(AppUtils.elementToString(je.getAsJsonObject().get("awayName")));
			desc.setHomeNameShort(AppUtils.elementToString(je.getAsJsonObject().get("homeNameShort")));
			desc.setAwayNameShort(AppUtils.elementToString(je.getAsJsonObject().get("awayNameShort")));
			item.setGameDesc(desc);
		}

		livePushItems.add(item);
	}

	/**
	 * Uses the system display density rather than this activity's resources and rounds to the
	 * nearest pixel. For example, at density 2.75, 16 dp gives 16 × 2.75 = 44.0, so 44 px, and 10
	 * dp gives 27.5, which rounds to 28 px.
	 */
	public int dpToPx(int dp) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		int px = Math.round(dp * density);
		return px;
	}

	/**
	 * Reads the FLAG_DEBUGGABLE bit from the ApplicationInfo of the package that ctx belongs to.
	 * If the lookup throws NameNotFoundException, the result keeps its initial value of true.
	 */
	public boolean isDebuggable(Context ctx) {
		boolean debuggable = true;
		PackageManager pm = ctx.getPackageManager();
		try {
			ApplicationInfo appinfo = pm.getApplicationInfo(ctx.getPackageName(), 0);
			debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
		} catch (PackageManager.NameNotFoundException e) {
		}
		return debuggable;
	}

	/**
	 * Steps run in this order: clear the SNS fields and persist the empty "sns" value; clear the
	 * token in preferences and in memory; rebuild the Authorization header; turn off
	 * "savedAutologin"; end the duplicate-login check; then restart at IntroActivity. The header
	 * must be rebuilt after idToken is emptied, or later requests would still carry the old token.
	 */
	public void logoutResultset() {
		Logger.e("logoutResultset() === ");
		sns_login = "";
		snsAccountId = "";
		snsSns = "";
		AppUtils.putSharedPreference(getApplicationContext(), "sns", sns_login);
		AppUtils.putSharedPreference(getApplicationContext(), "id_token", "");
		idToken = "";
		// The header value is derived from the now-empty idToken, so it replaces whatever header
		// was built from the previous token.
		HeaderManager.INSTANCE.putHeader("Authorization", SpotvNetworkConstants.getAuthorizationHeaderValue(idToken));
		AppUtils.putSharedPreference(getApplicationContext(), "savedAutologin", false);
		GlobalApplication.getGlobalApplicationContext().endDuplicateCheck();

		// finishAffinity closes this activity and those below it in its task.
		// FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK then starts IntroActivity
		// as the root of a fresh task, so back cannot return to a logged-in screen.
		finishAffinity();
		Intent intent = new Intent(getApplicationContext(), IntroActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Does not call super, so back never closes the activity directly. It always opens the exit
	 * dialog (id 800), and only that dialog's FINISH choice leaves.
	 */
	@Override
	public void onBackPressed() {
		Logger.e("onBackPressed() === ");
		openExitPopup();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.e("==== onCreate ====");
		// Stored in the static imm, so every instance shares the service obtained here.
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Restores the URL and token before any subclass code that follows super.onCreate can read
        // them.
        init();
	}

	/**
	 * Acts on dialog ids by the button pressed. 800: only FINISH closes the task and ends the
	 * process, while CANCEL does nothing. 401: any button logs out. 500 and 600: only OUT finishes
	 * the task, so the OK-only server error popups just close. The other ids used here (999, 601,
	 * 902) reach no case and have no effect beyond closing the dialog.
	 */
	@Override
	public void onNowDialogClose(int dialogId, DialogChoice button)
	{
		switch(dialogId) {
			case 800 :
				if(button == DialogChoice.FINISH) {
					finishAffinity();
					// Ends the process after the activities are finished, so every static field in
					// this class starts again from its initializer on the next launch.
					System.exit(0);
				}
				break;
			case 401 :
				// The flag is stored before logoutResultset because that method finishes the
				// activity and starts IntroActivity.
				AppUtils.putSharedPreference(getApplicationContext(), "logoutLoginInit", true);
				logoutResultset();
				break;
			case 500 :
			case 600 :
				if(button == DialogChoice.OUT) {
					finishAffinity();
				}
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered on every resume so that the global application object points at the activity
		// currently in the foreground.
		GlobalApplication.getGlobalApplicationContext().setCurrentActivity(ApplicationActivity.this);
		Logger.e("onResume() === ");
		// Runs init again so that static values emptied while the activity was paused are refilled
		// from preferences.
		init();
	}

	/**
	 * Id 999 has no case in onNowDialogClose, so the OK button only dismisses.
	 */
	public void openElseErrorPopup() {
		MessageBox.showMessageBox( this, this, 999,
			R.string.text_else_error_title, R.string.text_else_error_msg, ButtonAction.OK);
	}

    /**
     * The exit confirmation raised by onBackPressed. Its CANCEL_FINISH buttons are what case 800
     * checks for FINISH.
     */
    public void openExitPopup() {
        MessageBox.showMessageBox( this, this, 800,
	        R.string.exit_popup_title, R.string.exit_popup_msg, ButtonAction.CANCEL_FINISH);
    }

	/**
	 * Id 601 is not handled on close, unlike 600, so this popup never finishes the activity.
	 */
	public void openNaverDataErrorPopup() {
		MessageBox.showMessageBox( this, this, 601,
			R.string.text_naver_data_error_title, R.string.text_naver_data_error_msg, ButtonAction.OK);
	}
	/**
	 * All four restore-purchase popups share id 902 and the same title, and differ only in the
	 * message. None triggers any action on close.
	 */
	public void openRestorePurchasesFailPopup() {
		MessageBox.showMessageBox( this, this, 902,
			R.string.tickethistory_restore_purchase_btn,
			R.string.tickethistory_restore_purchase_text_03, ButtonAction.OK);
	}
	public void openRestorePurchasesEmptyPopup() {
		MessageBox.showMessageBox( this, this, 902,
			R.string.tickethistory_restore_purchase_btn,
			R.string.tickethistory_restore_purchase_text_02, ButtonAction.OK);
	}
	public void openRestorePurchasesErrPopup() {
		MessageBox.showMessageBox( this, this, 902,
			R.string.tickethistory_restore_purchase_btn,
			R.string.tickethistory_restore_err_413, ButtonAction.OK);
	}
	public void openRestorePurchasesSuccessPopup() {
		MessageBox.showMessageBox( this, this, 902,
			R.string.tickethistory_restore_purchase_btn,
			R.string.tickethistory_restore_purchase_text_01, ButtonAction.OK);
	}
	/**
	 * Id 600 with an OK button. Case 600 finishes only on OUT, so this popup leaves the screen
	 * running.
	 */
	public void openServerDataErrorPopup() {
		MessageBox.showMessageBox( this, this, 600,
			R.string.text_server_data_error_title, R.string.text_server_data_error_msg, ButtonAction.OK);
	}

	/**
	 * Same id, title and text as openServerErrorPopup, but with the OUT button, which is the only
	 * choice that makes case 500 call finishAffinity.
	 */
	public void openServerErrorFinishPopup() {
		MessageBox.showMessageBox( this, this, 500,
			R.string.text_server_error_title, R.string.text_server_error_msg, ButtonAction.OUT);
	}
	public void openServerErrorPopup() {
		MessageBox.showMessageBox( this, this, 500,
			R.string.text_server_error_title, R.string.text_server_error_msg, ButtonAction.OK);
	}
	/**
	 * A short toast rather than a dialog, so no close callback follows.
	 */
	public void openServiceDelayToast() {
		showToast(getString(R.string.text_service_error_msg), Toast.LENGTH_SHORT);
	}

	/**
	 * Id 401: closing this dialog with any button persists "logoutLoginInit" and runs
	 * logoutResultset.
	 */
	public void openSessionErrorPopup() {
		MessageBox.showMessageBox( this, this, 401,
			R.string.text_session_error_title, R.string.text_session_error_msg, ButtonAction.OK);
	}

	/**
	 * Appends one LeaguePushItem for each array element. Every element must be a JSON object, or
	 * Gson's getAsJsonObject throws. An empty array adds nothing.
	 */
	public void setLeaguePushData(JsonArray array) {
		for (JsonElement je : array) {
			LeaguePushItem item = new LeaguePushItem();
			item.setId(AppUtils.elementToString(je.getAsJsonObject().get("id")));
			item.setDestId(AppUtils.elementToString(je.getAsJsonObject().get("destId")));
			item.setType(AppUtils.elementToString(je.getAsJsonObject().get("type")));
			item.setName(AppUtils.elementToString(je.getAsJsonObject().get("name")));
			item.setNameShort(AppUtils.elementToString(je.getAsJsonObject().get("nameShort")));
			leaguePushItems.add(item);
		}
	}

	/**
	 * Like setPushData, but for a whole array, and its gameDesc also copies the logos, begin date,
	 * scores and game state. An element whose gameDesc is missing or JSON null gets no
	 * description.
	 */
	public void setLivePushData(JsonArray array) {
		for (JsonElement je : array) {
			PushItem item = new PushItem();
			item.setId(AppUtils.elementToString(je.getAsJsonObject().get("id")));
			item.setType(AppUtils.elementToString(je.getAsJsonObject().get("type")));
			item.setDestId(AppUtils.elementToString(je.getAsJsonObject().get("destId")));
			item.setName(AppUtils.elementToString(je.getAsJsonObject().get("name")));
			item.setNameShort(AppUtils.elementToString(je.getAsJsonObject().get("nameShort")));

			JsonElement gameDesc = je.getAsJsonObject().get("gameDesc");
			if(gameDesc != null && !gameDesc.isJsonNull()) {
				PushItemDesc desc = new PushItemDesc();
				desc.setTypeId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("typeId")));
				desc.setTypeName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("typeName")));
				desc.setLeagueId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("leagueId")));
				desc.setLeagueNameFull(AppUtils.elementToString(gameDesc.getAsJsonObject().get("leagueNameFull")));
				desc.setLeagueName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("leagueName")));
				desc.setSeasonId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("seasonId")));
				desc.setSeasonName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("seasonName")));
				desc.setRoundId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("roundId")));
				desc.setRoundName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("roundName")));
				desc.setHomeId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeId")));
				desc.setAwayId(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayId")));
				desc.setHomeName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeName")));
				desc.setAwayName(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayName")));
				desc.setHomeNameShort(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeNameShort")));
				desc.setAwayNameShort(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayNameShort")));
				desc.setHomeLogo(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeLogo")));
				desc.setAwayLogo(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayLogo")));
				desc.setBeginDate(AppUtils.elementToString(gameDesc.getAsJsonObject().get("beginDate")));
				desc.setHomeScore(AppUtils.elementToString(gameDesc.getAsJsonObject().get("homeScore")));
				desc.setAwayScore(AppUtils.elementToString(gameDesc.getAsJsonObject().get("awayScore")));
				desc.setGameState(AppUtils.elementToString(gameDesc.getAsJsonObject().get("gameState")));
				item.setGameDesc(desc);
			}

			livePushItems.add(item);
		}
	}

	/**
	 * Same shape as setLeaguePushData, but it fills teamPushItems with TeamPushItem objects.
	 */
	public void setTeamPushData(JsonArray array) {
		for (JsonElement je : array) {
			TeamPushItem item = new TeamPushItem();
			item.setId(AppUtils.elementToString(je.getAsJsonObject().get("id")));
			item.setDestId(AppUtils.elementToString(je.getAsJsonObject().get("destId")));
			item.setType(AppUtils.elementToString(je.getAsJsonObject().get("type")));
			item.setName(AppUtils.elementToString(je.getAsJsonObject().get("name")));
			item.setNameShort(AppUtils.elementToString(je.getAsJsonObject().get("nameShort")));
			teamPushItems.add(item);
		}
	}

	/**
	 * Needs the current layout to contain appBarTitleBtnBack, appBarTitleBtnX and appBarTitle, so
	 * call it after the content view is set; a missing view makes the listener or text call fail
	 * on null.
	 */
	public void setTopTitle(String strTitle) {
		View leftBtn = (ImageView)findViewById(R.id.appBarTitleBtnBack);
		View rightBtn = (ImageView)findViewById(R.id.appBarTitleBtnX);
		TextView title = (TextView)findViewById(R.id.appBarTitle);

		leftBtn.setOnClickListener(new TopTitleBackClickListener(this));
		rightBtn.setOnClickListener(new TopTitleCloseClickListener(this));
		title.setText(strTitle);
	}

	/**
	 * Installs the toolbar as the support action bar and puts the same title into both the
	 * top-menu title and the collapsing title text, which AppBarFadeListener fades as the app bar
	 * scrolls. Each call registers one more offset listener on the same AppBarLayout.
	 */
	public void setTopmenu(String strTitle) {
		setSupportActionBar((Toolbar)findViewById(R.id.toolbar));

		View leftBtn = (ImageView)findViewById(R.id.topmenu_left);
		View rightBtn = (ImageView)findViewById(R.id.topmenu_x);
		TextView title = (TextView)findViewById(R.id.topmenu_title);
		AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.toolbar_title_layout);
		TextView titleTxt = (TextView) findViewById(R.id.toolbar_title_text);

		leftBtn.setOnClickListener(new BackClickListener(this));
		rightBtn.setOnClickListener(new TopmenuCloseClickListener(this));
		title.setText(strTitle);
		titleTxt.setText(strTitle);

		appBarLayout.addOnOffsetChangedListener(new AppBarFadeListener(titleLayout, title));
	}

	/**
	 * Fragment variant: every view is looked up from the root of the data binding attached to the
	 * given view, so that view must be a bound root, because DataBindingUtil.getBinding returns
	 * null otherwise. It also uses different back, close and fade listeners from setTopmenu.
	 */
	public void setTopmenuFrag(View view, String strTitle) {
		setSupportActionBar((Toolbar)DataBindingUtil.getBinding(view).getRoot().findViewById(R.id.toolbar));

		View leftBtn = (ImageView)DataBindingUtil.getBinding(view).getRoot().findViewById(R.id.topmenu_left);
		View rightBtn = (ImageView)DataBindingUtil.getBinding(view).getRoot().findViewById(R.id.topmenu_x);
		TextView title = (TextView)DataBindingUtil.getBinding(view).getRoot().findViewById(R.id.topmenu_title);
		AppBarLayout appBarLayout = (AppBarLayout) DataBindingUtil.getBinding(view).getRoot().findViewById(R.id.appBarLayout);
		RelativeLayout titleLayout = (RelativeLayout) DataBindingUtil.getBinding(view).getRoot().findViewById(R.id.toolbar_title_layout);
		TextView titleTxt = (TextView) DataBindingUtil.getBinding(view).getRoot().findViewById(R.id.toolbar_title_text);

		leftBtn.setOnClickListener(new BackPressClickListener(this));
		rightBtn.setOnClickListener(new BackButtonListener(this));
		title.setText(strTitle);
		titleTxt.setText(strTitle);

		appBarLayout.addOnOffsetChangedListener(new FragmentAppBarFadeListener(titleLayout, title));
	}

	/**
	 * A new layout is inflated on each call, and the previous toast is cancelled first, so quick
	 * repeated calls replace the message instead of queuing. The toast sits at the bottom, raised
	 * by 100 pixels.
	 */
	public void showToast(String msg, int duration) {

		LayoutInflater inflater = getLayoutInflater();
		// The root lookup runs in this activity's current layout.
		View layout = inflater.inflate(R.layout.toast_view,
			(ViewGroup) findViewById(R.id.toast_layout_root));

		TextView toast_txt = (TextView) layout.findViewById(R.id.text);
		toast_txt.setText(msg);

		if( toast != null ) {
			toast.cancel();
		}

		toast = new Toast(this);
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.setDuration(duration);
		toast.setView(layout);
		toast.show();

	}
}
