/*
 * Drives the settings screen: rows open board, terms and help screens, while switches control a
 * locally stored data-use flag, three push options and two marketing consents. On every resume it
 * fetches push config and user status from the server, passing each reply to ResponseHandler and
 * SettingResponseListener. Push toggles first copy pushConfig into savedPushConfig and then edit
 * it. Turning service or night push off waits for a confirmation dialog, and onNowDialogClose then
 * either sends the change with a PUT or restores the copy through applyPushSettings. Marketing
 * toggles update mailAgree or smsAgree and send both flags together.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network.AuthHeaderSimpleRequest;
import app.network.CommonUtils;
import common.JsonPutRequest;
import app.network.ResponseHandler;

import app.network.SettingResponseListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kr.co.lanvetec.app.data.item.SignupPraItem;
import kr.co.lanvetec.app.data.item.UserConfigPushDto;
import kr.co.lanvetec.app.model.consts.AnalyticsEvent;

import org.json.JSONException;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.AppUtils;
import app.billing.Logger;

import org.json.JSONObject;
import org.json.JSONTokener;

public class SettingActivity extends ApplicationActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
 public static final int NO_FLAG = 0x000;
 /**
  * Working copy of the push options, edited by the switch callbacks and serialized by
  * sendPushSettings; applyPushSettings shows a flag of 0 as off and any other value as on.
  */
 public UserConfigPushDto pushConfig = new UserConfigPushDto();
 /**
  * Copy of pushConfig taken just before a push switch edits it, so NO on a confirmation dialog can
  * put the previous values back.
  */
 public UserConfigPushDto savedPushConfig = new UserConfigPushDto();

 /**
  * Email consent flag; sendMarketingStatus sends it together with smsAgree, so changing either
  * switch resends the other's current value too.
  */
 public Boolean mailAgree = false;
 public Boolean smsAgree = false;

 // Layouts for settings
 public RelativeLayout autoPlayLayout;
 public RelativeLayout noticeBoardLayout;
 public RelativeLayout eventBoardLayout;
 public RelativeLayout faqLayout;
 public RelativeLayout oneToOneLayout;
 public RelativeLayout serviceTermsLayout;
 public RelativeLayout privacyLayout;
 public RelativeLayout infoLayout;
 public RelativeLayout inquiryLayout;
 public RelativeLayout hpTalkLayout;

 // App version label
 public TextView versionText;

 // Switches for toggling settings
 public SwitchCompat dataSwitch;
 public SwitchCompat servicePushSwitch;
 public SwitchCompat appPushSwitch;
 public SwitchCompat marketingSwitch;
 public SwitchCompat marketingSmsSwitch;
 public SwitchCompat nightPushSwitch;

 // Flags to control UI state
 public boolean updatingSwitches = false; // Flag for programmatically updating switches
 /**
  * While either this or updatingSwitches is true, onCheckedChanged returns at once, so setChecked
  * calls made in that window send nothing and open no dialog.
  */
 public boolean ignoreChanges = false;    // Flag to ignore user input


 /**
  * Called when the activity is created.
  * @param savedInstanceState savedInstanceState If the activity is re-initialized after
  * previously being shut down then this Bundle otherwise it is null.
  */
 @Override
 public final void onCreate(final Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_setting);
  Logger.logError("onCreateView() === ");

  Toolbar toolbar = this.findViewById(R.id.toolbar);
  setSupportActionBar(toolbar);
  setTopmenu(getString(R.string.setting_text_title));
  // init must run after setContentView, because it looks up every row, switch and label in that
  // layout.
  init();
 }

 /**
  * Callback method called when the activity is resumed from the paused state.
  * Reloads the push and marketing settings from the server.
  */
 @Override
 public final void onResume() {
  super.onResume();
  GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "my_setup");
  GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(AnalyticsEvent.VIEW, "Setting_View");
  // Runs on every resume, so coming back from a child screen fetches both again; each request
  // hands its path and this activity to the response and error listeners.
  connectServer14("/account/config-push");
  connectServer14("/identity/user/status");
 }

 /**
  *  Initializes the layouts, switches, and text views for the application.
  *  Sets click listeners and checks saved user preferences to configure the UI.
  */
 public final void init() {
  // Initialize click layouts
  autoPlayLayout = findViewById(R.id.setting_text_03_layout);
  noticeBoardLayout = findViewById(R.id.setting_text_09_layout);
  eventBoardLayout = findViewById(R.id.setting_text_10_layout);
  faqLayout = findViewById(R.id.setting_text_11_faq_layout);
  oneToOneLayout = findViewById(R.id.setting_text_11_onetoone_layout);
  serviceTermsLayout = findViewById(R.id.setting_text_12_layout);
  privacyLayout = findViewById(R.id.setting_text_privacy_layout);
  infoLayout = findViewById(R.id.setting_text_13_layout);
  inquiryLayout = findViewById(R.id.setting_text_15_layout);
  hpTalkLayout = findViewById(R.id.setting_text_16_layout);


  // Initialize on/off switches
  dataSwitch = findViewById(R.id.setting_text_01_switch);
  servicePushSwitch = findViewById(R.id.setting_text_04_switch);
  appPushSwitch = findViewById(R.id.setting_text_06_switch);
  marketingSwitch = findViewById(R.id.setting_text_07_switch);
  marketingSmsSwitch = findViewById(R.id.setting_text_17_switch);
  nightPushSwitch = findViewById(R.id.setting_text_08_switch);
  // These listeners are attached before any state is set, so a later programmatic setChecked on
  // these switches reaches onCheckedChanged unless updatingSwitches or ignoreChanges is raised, as
  // applyPushSettings does.
  servicePushSwitch.setOnCheckedChangeListener(this);
  appPushSwitch.setOnCheckedChangeListener(this);
  nightPushSwitch.setOnCheckedChangeListener(this);

  marketingSwitch.setOnCheckedChangeListener(this);
  marketingSmsSwitch.setOnCheckedChangeListener(this);

  TextView autoPlaystatusTxt = findViewById(R.id.setting_text_03_right);
  versionText = findViewById(R.id.setting_text_13_ver);

  TextView setting_text_06 = findViewById(R.id.setting_text_06);

  // Set click listeners
  autoPlayLayout.setOnClickListener(this);
  noticeBoardLayout.setOnClickListener(this);
  eventBoardLayout.setOnClickListener(this);
  faqLayout.setOnClickListener(this);
  oneToOneLayout.setOnClickListener(this);
  serviceTermsLayout.setOnClickListener(this);
  privacyLayout.setOnClickListener(this);
  infoLayout.setOnClickListener(this);
  inquiryLayout.setOnClickListener(this);
  hpTalkLayout.setOnClickListener(this);

  String dataOn = AppUtils.getSharedPreference(SettingActivity.this, "dataOn");
  // A missing or "false" preference is rewritten as "false" and the switch left off; any other
  // stored value is rewritten as "true" and shown on. Example: a first launch with no value stores
  // "false" and leaves the switch unchecked.
  if (dataOn == null || dataOn.equals("false")) {
   dataSwitch.setChecked(true);
   AppUtils.putSharedPreference(SettingActivity.this, "dataOn", "false");
   dataSwitch.setChecked(false);
  } else {
   AppUtils.putSharedPreference(SettingActivity.this, "dataOn", "true");
   dataSwitch.setChecked(true);
  }
  // The data switch gets its listener only after its initial state is set, so the setChecked calls
  // above neither run onCheckedChanged nor open dialog 111.
  dataSwitch.setOnCheckedChangeListener(this);

  String appVersion = AppUtils.getVersionCode(this);
  CommonUtils.logValue("=== ", appVersion);
  // The label is the string resource followed directly by the version code, with no separator
  // added here.
  versionText.setText(getString(R.string.setting_text_13_ver) + appVersion);
 }

 /**
  * Setting service call
  * @param url service url
  */
 public final void connectServer14(final String url) {
  // Paths starting with /account/config-push go to main_url and every other path to nid_api, both
  // under /api/v3; for example "/identity/user/status" becomes nid_api +
  // "/api/v3/identity/user/status".
  String serverUrl;
  if (url.startsWith("/account/config-push")) {
   serverUrl = main_url + "/api/v3" + url;
  } else {
   serverUrl = nid_api + "/api/v3" + url;
  }

  Logger.logError("======= connectServer() ======= " + serverUrl);
  // Tag 14 and listener mode 0 mark these fetches; connectServerPut passes 26 and 1 for the same
  // paths.
  Request<String> request = new AuthHeaderSimpleRequest(serverUrl, new ResponseHandler(this, url, 14),
    new SettingResponseListener(this, url, 0));
  // Volley policy of a 10000 ms initial timeout, one retry and a backoff multiplier of 1.0.
  request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
  GlobalApplication.getRequestQueue().add(request);
 }

 /**
  * Setting service call
  * @param url service url
  * @param jsondata service json data
  */
 public final void connectServerPut(final String url, final JSONObject jsondata) {
  // Same host routing as connectServer14, so a PUT to /account/config-push goes to main_url and
  // one to /identity/user/status goes to nid_api.
  String serverUrl;
  if (url.startsWith("/account/config-push")) {
   serverUrl = main_url + "/api/v3" + url;
  } else {
   serverUrl = nid_api + "/api/v3" + url;
  }

  Logger.logError("======= connectServerPut ======= " + serverUrl);
  // jsondata is handed to JsonPutRequest as the request body.
  Request<String> request = new JsonPutRequest(serverUrl, new ResponseHandler(this, url, 26),
    new SettingResponseListener(this, url, 1), jsondata);
  request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
  GlobalApplication.getRequestQueue().add(request);
 }

 // ========================================
 // UI Updates and Push Settings Handling
 // ========================================

 /**
  * Updates and sends the user's push notification preferences to the server.
  * Constructs a JSON object with the current push configuration settings
  * and sends it to the server for persistence.
  */
 public final void sendPushSettings() {

  // Sends the whole push state rather than only the changed flag: accountId from pushConfig, this
  // activity's userInfoId, and all three push values.
  JSONObject sendJson = new JSONObject();
  try {
   sendJson.put("accountId", pushConfig.getAccountId());
   sendJson.put("userinfoId", userInfoId);
   sendJson.put("nightPush", pushConfig.getNightPush());
   sendJson.put("appPush", pushConfig.getAppPush());
   sendJson.put("servicePush", pushConfig.getServicePush());
  } catch (JSONException e) {
   e.printStackTrace();
  }

  Logger.logError("sendJson === " + sendJson);
  connectServerPut("/account/config-push", sendJson);
 }

 /**
  * Sends marketing preference information to the server.
  * Constructs a JSON object containing email and SMS opt-in statuses
  * and sends it to the server for processing.
  */
 public final void sendMarketingStatus() {
  Gson gson = new GsonBuilder().disableHtmlEscaping().create();

  JSONObject sendJson = new JSONObject();

  try {
   SignupPraItem signupPraItem = new SignupPraItem();
   signupPraItem.setMa_mail(mailAgree);
   signupPraItem.setMa_sms(smsAgree);
   // The Gson string is parsed back through JSONTokener, so "pra" holds a nested JSON object
   // rather than one quoted string; mailAgree true and smsAgree false put those two values inside
   // it.
   sendJson.put("pra", new JSONTokener(gson.toJson(signupPraItem)).nextValue());
  } catch (org.json.JSONException exception) {
   // Unlike sendPushSettings, a JSON failure here is rethrown, so no request is sent.
   throw new RuntimeException(exception);
  }


  Logger.logError("sendJson === " + sendJson);
  connectServerPut("/identity/user/status", sendJson);
 }

 /**
  * Synchronizes the UI toggle switches with the current push notification settings.
  * Updates the state of the service, app, and night push switches based on the stored configuration.
  */
 public final void applyPushSettings() {
  // Raised so onCheckedChanged ignores the setChecked calls below; without it, redrawing restored
  // values would send a new PUT or reopen a confirmation dialog.
  updatingSwitches = true; // Set the flag

  // Apply service push settings
  if (pushConfig.getServicePush() == 0) {
   servicePushSwitch.setChecked(false);
  } else {
   servicePushSwitch.setChecked(true);
  }

  // Apply app push settings
  if (pushConfig.getAppPush() == 0) {
   appPushSwitch.setChecked(false);
  } else {
   appPushSwitch.setChecked(true);
  }

  // Apply night push settings
  if (pushConfig.getNightPush() == 0) {
   nightPushSwitch.setChecked(false);
  } else {
   nightPushSwitch.setChecked(true);
  }
  updatingSwitches = false;
 }


 // ========================================
 // Event Callbacks
 // ========================================
 /**
  * Closes the current activity and returns to the previous screen.
  */
 @Override
 public void onBackPressed() {
  // finish is called without super.onBackPressed, so back always just closes this screen.
  this.finish();
 }

 /**
  * Activating the specified page when the layout is clicked.
  * @param v the view is recognized.
  */
 @Override
 public void onClick(final View v) {
  Intent intent;
  // Each row id opens one screen; the inquiry row and the one-to-one row both open
  // OneToOneBoardActivity.
  switch (v.getId()) {
   case R.id.setting_text_03_layout:
    startActivity(new Intent(this, AutoPlayActivity.class));
    break;
   case R.id.setting_text_09_layout:
    // Showing Notice Board Entire list
    intent = new Intent(this, NoticeBoardActivty.class);
    intent.putExtra("id", "");
    startActivity(intent);
    break;
   case R.id.setting_text_10_layout:
    startActivity(new Intent(this, EventBoardActivity.class));
    break;
   case R.id.setting_text_11_faq_layout:
    startActivity(new Intent(this, FaqBoardActivity.class));
    break;
   case R.id.setting_text_11_onetoone_layout:
    startActivity(new Intent(this, OneToOneBoardActivity.class));
    break;
   case R.id.setting_text_12_layout:
    startActivity(new Intent(this, ServiceTermsActivity.class));
    break;
   case R.id.setting_text_15_layout:
    startActivity(new Intent(this, OneToOneBoardActivity.class));
    break;
   case R.id.setting_text_16_layout:
    startActivity(new Intent(this, HpTalkWebviewActivity.class));
    break;
   case R.id.setting_text_privacy_layout:
    // Hands the policy page to whichever app handles a view intent, outside this app.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/")));
    break;
   default:
    break;
  }
 }

 /**
  * Called when checkbox is checked / un-checked
  * @param buttonView buttonView
  * @param isChecked checkState
  */
 @Override
 public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
  // Do not execute the following code if updatingSwitches is true
  if (updatingSwitches || ignoreChanges) {
   return;
  }

  Calendar cal;
  SimpleDateFormat sdf;

  switch (buttonView.getId()) {
   case R.id.setting_text_01_switch:
    CommonUtils.logBoolean("======= onCheckedChanged_1 ======= ", isChecked);
    // Turning data use on only opens confirmation dialog 111, and "true" is stored later in
    // onNowDialogClose; turning it off stores "false" at once with no dialog.
    if (isChecked) {
     nowMessageDlg = MessageBox.showMessageBox(this, this, 111, R.string.setting_text_01_popup_title, R.string.setting_text_01_popup_msg, ButtonAction.NO_SETON);
    } else {
     AppUtils.putSharedPreference(this, "dataOn", "false");
    }
    break;
   case R.id.setting_text_04_switch: // Service Push On/OFF
    CommonUtils.logBoolean("======= onCheckedChanged_4 ======= ", isChecked);

    // Copy taken before the edit so NO on dialog 222 can restore it.
    savedPushConfig = pushConfig.clone();
    // Enabling is sent at once; disabling changes pushConfig locally and waits for dialog 222,
    // where SETOFF sends it and NO reverts it.
    if (isChecked) {
     pushConfig.setServicePush(1);
     sendPushSettings();
    } else {
     pushConfig.setServicePush(0);
     nowMessageDlg = MessageBox.showMessageBox(this, this, 222, R.string.setting_text_04_popup_title, R.string.setting_text_04_popup_msg, ButtonAction.NO_SETOFF);
    }
    break;
   case R.id.setting_text_06_switch: // App Push On/Off
    CommonUtils.logBoolean("======= onCheckedChanged_6 ======= ", isChecked);
    savedPushConfig = pushConfig.clone();
    cal = Calendar.getInstance();
    // The pattern yyyy-MM-dd HH:mm puts the current local time into the consent message.
    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    String formattedDate = sdf.format(cal.getTime());
    if (isChecked) {
     pushConfig.setAppPush(1);
     String agreeMessage = String.format(Locale.getDefault(), getString(R.string.setting_text_06_popup_msg_agree), formattedDate);
     // Dialogs 333 and 444 are notices with only an OK button; onNowDialogClose has no case for
     // them, so nothing is reverted when they close.
     nowMessageDlg = MessageBox.showMessageBox(this, this, 333, getString(R.string.setting_text_06_popup_title_agree), agreeMessage, ButtonAction.OK);
    } else {
     pushConfig.setAppPush(0);
     String notAgreeMessage = String.format(Locale.getDefault(), getString(R.string.setting_text_06_popup_msg_not_agree), formattedDate);
     nowMessageDlg = MessageBox.showMessageBox(this, this, 444, getString(R.string.setting_text_06_popup_title_not_agree), notAgreeMessage, ButtonAction.OK);

    }
    // Unlike service and night push, app push is sent right away whether it was turned on or off.
    sendPushSettings();
    break;
   case R.id.setting_text_07_switch: // Marketing Agree
    Logger.logError("======= onCheckedChanged_7 ======= " + isChecked);
    cal = Calendar.getInstance();
    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    String formattedDate4;
    if (isChecked) {
     mailAgree = true;
     formattedDate4 = String.format(Locale.getDefault(), getString(R.string.setting_text_07_popup_msg_agree), sdf.format(cal.getTime()));
     nowMessageDlg = MessageBox.showMessageBox(this, this, 555, getString(R.string.setting_text_07_popup_title_agree), formattedDate4, ButtonAction.OK);
    } else {
     mailAgree = false;
     formattedDate4 = String.format(Locale.getDefault(), getString(R.string.setting_text_07_popup_msg_not_agree), sdf.format(cal.getTime()));
     nowMessageDlg = MessageBox.showMessageBox(this, this, 666, getString(R.string.setting_text_07_popup_title_not_agree), formattedDate4, ButtonAction.OK);
    }
    // Sent while the notice dialog is still open, not after it closes; the request carries both
    // consent flags.
    sendMarketingStatus();
    break;
   case R.id.setting_text_17_switch: // SMS Agree
    Logger.logError("======= onCheckedChanged_7 ======= " + isChecked);
    cal = Calendar.getInstance();
    sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    String formattedDate5;
    if (isChecked) {
     smsAgree = true;
     formattedDate5 = String.format(Locale.getDefault(), getString(R.string.setting_text_17_popup_msg_agree), sdf.format(cal.getTime()));
     // Reuses ids 555 and 666 of the mail consent dialogs; neither id has a case in
     // onNowDialogClose.
     nowMessageDlg = MessageBox.showMessageBox(this, this, 555, getString(R.string.setting_text_17_popup_title_agree), formattedDate5, ButtonAction.OK);
    } else {
     smsAgree = false;
     formattedDate5 = String.format(Locale.getDefault(), getString(R.string.setting_text_17_popup_msg_not_agree), sdf.format(cal.getTime()));
     nowMessageDlg = MessageBox.showMessageBox(this, this, 666, getString(R.string.setting_text_17_popup_title_not_agree), formattedDate5, ButtonAction.OK);
    }
    sendMarketingStatus();
    break;
   case R.id.setting_text_08_switch: // Sleep Mode On/Off
    CommonUtils.logBoolean("======= onCheckedChanged_8 ======= ", isChecked);
    savedPushConfig = pushConfig.clone();
    // Same flow as service push: enabling sends at once, disabling waits for dialog 777, whose
    // BLOCK sends and NO reverts.
    if (isChecked) {
     pushConfig.setNightPush(1);
     sendPushSettings();
    } else {
     pushConfig.setNightPush(0);
     nowMessageDlg = MessageBox.showMessageBox(this, this, 777, R.string.setting_text_08_popup_title, R.string.setting_text_08_popup_msg, ButtonAction.NO_BLOCK);
    }
    break;
   default:
    break;
  }
 }

 /**
  * The pop-up window makes a selection.
  * @param msgString pop-up ID.
  * @param choiceResult Button Options
  */
 @Override
 public void onNowDialogClose(final int msgString, final DialogChoice choiceResult) {
  super.onNowDialogClose(msgString, choiceResult);
  switch (msgString) {
   case 111:
    Logger.logError(" === " + choiceResult);
    // NO unchecks the switch; updatingSwitches is false here, so that setChecked re-enters
    // onCheckedChanged and stores "false" there.
    if (choiceResult == DialogChoice.NO) {
     dataSwitch.setChecked(false);
     Logger.logError(" === ");
    } else if (choiceResult == DialogChoice.SETON) {
     dataSwitch.setChecked(true);
     AppUtils.putSharedPreference(this, "dataOn", "true");
     Logger.logError(" === " + AppUtils.getSharedPreference(this, "dataOn"));
    }
    break;
   case 222: // service pop-up restoration
    if (choiceResult == DialogChoice.NO) {
     // Reverts the unconfirmed change and redraws all three switches with updatingSwitches raised,
     // so the revert sends nothing.
     pushConfig = savedPushConfig.clone();
     applyPushSettings();
     return;
    } else if (choiceResult == DialogChoice.SETOFF) {
     // Only at this point is the disabled service push sent to the server.
     sendPushSettings();
    }
    break;
   case 777: // Sleep push restore callback
    if (choiceResult == DialogChoice.NO) {
     Logger.logError("isCanceledBtn true === ");
     // Same revert as dialog 222, for the night push change.
     pushConfig = savedPushConfig.clone();
     applyPushSettings();
     return;
    } else if (choiceResult == DialogChoice.BLOCK) {
     // Only at this point is the disabled night push sent to the server.
     sendPushSettings();
    }
    break;
   default:
    break;
  }
 }

}
