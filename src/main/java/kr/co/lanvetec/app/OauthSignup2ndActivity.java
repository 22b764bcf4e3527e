/*
 * Second OAuth signup step, where the user chooses identity verification by card or by phone. Each
 * choice restyles the two option tiles and starts OauthAuthenticationActivity for request 100,
 * passing check_app_card "Y" or "N". onActivityResult then either stops an under-14 user with a
 * message or sends an account lookup keyed by the returned tid. Next forwards the returned
 * SignupExtraItem and the ma_check value to OauthSignup3ndActivity, and the close icon asks
 * through dialog 333 whether to sign out.
 */
package kr.co.lanvetec.app;

import kr.co.lanvetec.app.R;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.ResponseHandler;
import app.network.CommonUtils;
import app.network.OauthSignupAccountLookupRequest;

import kr.co.lanvetec.app.data.item.SignupExtraItem;
import kr.co.lanvetec.app.model.consts.AuthStep;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

public class OauthSignup2ndActivity extends ApplicationActivity implements View.OnClickListener {

    /**
     * Records which tile was tapped last; in this class it is read only by the log line in the
     * card case.
     */
    public boolean appCardSelected = true;

    public RelativeLayout cardCheckLayout;
    public RelativeLayout phoneCheckLayout;
    public TextView cardCheckText;
    public TextView phoneCheckText;
    public TextView nextButton;
    public ImageView cardCheckIcon;
    public ImageView phoneCheckIcon;

    public ImageView topMenuLeftIcon;
    public ImageView topMenuCloseIcon;

    public static final int DEFAULT_CODE = 0;

    /**
     * The "Y" default is replaced in init by the ma_check extra, which becomes null when the
     * intent lacks it.
     */
    public String maCheck = "Y";
    /**
     * Starts empty and is replaced by the item the authentication screen returns, so Next passes
     * the fresh object only after a successful verification.
     */
    public SignupExtraItem signupExtraItem = new SignupExtraItem();

    /**
     * Uses clickability rather than setEnabled, so the colors and background show the state while
     * clicks are simply ignored when off.
     */
    public final void setNextButtonEnabled(Boolean isSelected) {
        if (isSelected) {
            nextButton.setClickable(true);
            nextButton.setTextColor(Color.parseColor("#000000"));
            nextButton.setBackgroundResource(R.drawable.radius_border_btn_oauth_validate_sel);
        } else {
            nextButton.setClickable(false);
            nextButton.setTextColor(Color.parseColor("#6a6a6a"));
            nextButton.setBackgroundResource(R.drawable.radius_border_btn_oauth_validate_unsel);
        }
    }

    public final void init() {

        maCheck = getIntent().getStringExtra("ma_check");

        topMenuLeftIcon = (ImageView) findViewById(R.id.topmenu_left);
        topMenuCloseIcon = (ImageView) findViewById(R.id.topmenu_x);
        topMenuLeftIcon.setOnClickListener(this);
        topMenuCloseIcon.setOnClickListener(this);

        cardCheckLayout = (RelativeLayout) findViewById(R.id.emailsignup_check_layout_01);
        phoneCheckLayout = (RelativeLayout) findViewById(R.id.emailsignup_check_layout_02);
        cardCheckText = (TextView) findViewById(R.id.emailsignup_check_01_text);
        phoneCheckText = (TextView) findViewById(R.id.emailsignup_check_02_text);
        nextButton = (TextView) findViewById(R.id.emailsignup_btn_next);
        cardCheckIcon = (ImageView) findViewById(R.id.emailsignup_check_01_icon);
        phoneCheckIcon = (ImageView) findViewById(R.id.emailsignup_check_02_icon);

        cardCheckLayout.setOnClickListener(this);
        phoneCheckLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Next starts non-clickable and this class never turns it on, so it responds to taps only
        // after setNextButtonEnabled(true) is called.
        nextButton.setClickable(false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.logError("onActivityResult() === " + requestCode + ", " + resultCode + ", " + data);

        if (resultCode == RESULT_OK) {
            CommonUtils.logValue("=== ", requestCode);
            // 100 is the request code both verification tiles use, so every branch below reacts
            // only to the authentication screen.
            if (requestCode == 100) {
                signupExtraItem = (SignupExtraItem) data.getSerializableExtra("signup_extra_item");
                // An under-14 result shows message 222 and sends no lookup, so such a user cannot
                // move on from this branch.
                if (signupExtraItem.getIs_under_14()) {
                    MessageBox.showMessageBox(OauthSignup2ndActivity.this, OauthSignup2ndActivity.this, 222,
                            R.string.oauth_signup_2nd_text_10, R.string.oauth_signup_2nd_text_08, ButtonAction.OK);
                } else {
                    // Example: tid "abc" gives "/identity/signin/forget/account?tid=abc&type=sn",
                    // sent to nid_api + "/api/v3" + that path.
                    String subUrl = "/identity/signin/forget/account" + "?tid=" + signupExtraItem.getTid() + "&type=sn";
                    String retrieveUrl = nid_api + "/api/v3" + subUrl;
                    Logger.logError("======= connectServer() ======= " + retrieveUrl);
                    Request<String> connectRequest = new OauthSignupAccountLookupRequest(
                            retrieveUrl,
                            new ResponseHandler(this, subUrl, 11),
                            new CallbackDispatcher(17, this, subUrl));
                    // Same Volley policy as elsewhere: 10 second timeout, one retry, multiplier 1.
                    connectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                    GlobalApplication.getRequestQueue().add(connectRequest);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            CommonUtils.logValue("=== ", requestCode);
            // A cancelled verification shows dialog 444 and leaves the user on this screen to pick
            // again.
            if (requestCode == 100) {
                MessageBox.showMessageBox(OauthSignup2ndActivity.this, OauthSignup2ndActivity.this, 444,
                        R.string.oauth_signup_2nd_text_04, R.string.oauth_signup_2nd_text_05, ButtonAction.OK);
            }
        } else if (resultCode == 1115 && requestCode == 100) {
            // The authentication screen can also return the custom result 1115, which shows the
            // same title with a different message.
            MessageBox.showMessageBox(OauthSignup2ndActivity.this, OauthSignup2ndActivity.this, 444,
                    R.string.oauth_signup_2nd_text_04, R.string.oauth_signup_2nd_text_09, ButtonAction.OK);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth_signup_2nd);
        Logger.logError("onCreate() === ");
        init();
    }

    @Override
    public void onNowDialogClose(int requestCode, DialogChoice dchoice) {
        // Only dialog 333 from the close icon is handled, and only its OUT choice signs the user
        // out; any other answer keeps the screen open.
        if (requestCode == 333) {
            if (dchoice == DialogChoice.OUT) {
                logoutResultset();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen name sent includes the current OAuth login type, so each provider is reported
        // as its own screen.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_signup_terms" + "?type=" + ApplicationActivity.sns_login);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topmenu_left:
                onBackPressed();
                break;
            case R.id.topmenu_x:
                MessageBox.showMessageBox(OauthSignup2ndActivity.this, OauthSignup2ndActivity.this, 333, R.string.oauth_signup_popup_title_01, R.string.oauth_signup_popup_msg_01, ButtonAction.NO_OUT);
                break;
            case R.id.emailsignup_btn_next:
                // Passes the current signupExtraItem and maCheck on; before a successful
                // verification the item is still the empty one created with the field.
                Intent extra4Intent = new Intent(OauthSignup2ndActivity.this, OauthSignup3ndActivity.class);
                extra4Intent.putExtra("signup_extra_item", signupExtraItem);
                extra4Intent.putExtra("ma_check", maCheck);
                startActivity(extra4Intent);
                break;
            case R.id.emailsignup_check_layout_01:
                Logger.logError("check_app_card === " + appCardSelected);
                // Selecting the card tile highlights it, greys the phone tile, then starts
                // verification right away, so one tap both picks and starts the method.
                appCardSelected = true;

                cardCheckLayout.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                cardCheckIcon.setImageResource(R.drawable.icon_card_24_px_sel);
                cardCheckText.setTextColor(Color.parseColor("#00cd9c"));

                phoneCheckLayout.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                phoneCheckIcon.setImageResource(R.drawable.icon_24_px_phone);
                phoneCheckText.setTextColor(Color.parseColor("#efefef"));

                Intent intent = new Intent(OauthSignup2ndActivity.this, OauthAuthenticationActivity.class);
                intent.putExtra("check_app_card", "Y");
                intent.putExtra("authentication_from_type", AuthStep.SIGN_IN.getValue());
                startActivityForResult(intent, 100);
                break;
            case R.id.emailsignup_check_layout_02:
                // Phone path: same as the card path with the highlighting reversed and
                // check_app_card "N".
                appCardSelected = false;

                cardCheckLayout.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                cardCheckIcon.setImageResource(R.drawable.icon_card_24_px);
                cardCheckText.setTextColor(Color.parseColor("#efefef"));

                phoneCheckLayout.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                phoneCheckIcon.setImageResource(R.drawable.icon_24_px_phone);
                phoneCheckText.setTextColor(Color.parseColor("#00cd9c"));

                Intent intentN = new Intent(OauthSignup2ndActivity.this, OauthAuthenticationActivity.class);
                intentN.putExtra("check_app_card", "N");
                intentN.putExtra("authentication_from_type", AuthStep.SIGN_IN.getValue());
                startActivityForResult(intentN, 100);
                break;
            default:
                break;
        }
    }
}
