/*
 * Shows three ways to recover a password and sends the user to a verification screen or to the
 * older find-password screen, then queries the server once verification succeeds. init connects
 * the back arrow and the three option rows to onClick. A row click repaints all three rows so only
 * the chosen one is highlighted, then starts a screen for a result. Rows 01 and 02 start
 * OauthAuthenticationActivity under request code 100 with check_app_card Y or N and the password
 * step as the source, while row 03 starts FindPwActivity under code 101. onActivityResult takes
 * the SignupExtraItem returned for code 100 and, for users not flagged under 14, sends an
 * authenticated GET to the forget/account endpoint through the shared Volley queue; cancellation
 * and result code 1115 lead to a dialog or back to login.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.callback.CallbackDispatcher;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import app.network.AuthenticatedGetRequest;
import app.network.ResponseHandler;
import app.network.CommonUtils;

import kr.co.lanvetec.app.data.item.SignupExtraItem;

import app.dialog.ButtonAction;
import app.dialog.MessageBox;

import app.billing.Logger;

import kr.co.lanvetec.app.model.consts.AuthStep;

public class OauthFindPwActivity extends ApplicationActivity implements View.OnClickListener {
    public static final int defaultCode = 0;

    public RelativeLayout findPwLayout01, findPwLayout02, findPwLayout03;
    public TextView findPwText01, findPwText02, findPwText03;
    public ImageView findPwIcon01, findPwIcon02, findPwIcon03;
    /**
     * Starts true before any row is tapped; row 01 sets it to true and rows 02 and 03 set it to
     * false.
     */
    public boolean checkAppCard = true;
    /**
     * Overwritten by the item from the authentication screen; its tid builds the lookup URL.
     */
    public SignupExtraItem signupExtraItem = new SignupExtraItem();

    /**
     * Needs the layout already set by onCreate; if any id were missing from it, the field would
     * stay null and the setOnClickListener call on it would throw.
     */
    public final void init() {
        ((ImageView) findViewById(R.id.topmenu_left)).setOnClickListener(this);

        findPwLayout01 = findViewById(R.id.find_pw_layout_01);
        findPwLayout02 = findViewById(R.id.find_pw_layout_02);
        findPwLayout03 = findViewById(R.id.find_pw_layout_03);

        findPwText01 = findViewById(R.id.find_pw_01_text);
        findPwText02 = findViewById(R.id.find_pw_02_text);
        findPwText03 = findViewById(R.id.find_pw_03_text);

        findPwIcon01 = findViewById(R.id.find_pw_01_icon);
        findPwIcon02 = findViewById(R.id.find_pw_02_icon);
        findPwIcon03 = findViewById(R.id.find_pw_03_icon);

        findPwLayout01.setOnClickListener(this);
        findPwLayout02.setOnClickListener(this);
        findPwLayout03.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Opens a new login screen and clears this task's activities with the same affinity, so
        // back does not return to the previous screen.
        Intent intent0 = new Intent(OauthFindPwActivity.this, OauthLoginActivity.class);
        startActivity(intent0);
        finishAffinity();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Logger.logError("onActivityResult() === " + requestCode + ", " + resultCode + ", " + intent );
        if (resultCode == RESULT_OK) {
            CommonUtils.logIntValue("=== ", requestCode);
            // Only code 100 (the authentication screen) carries data here; a RESULT_OK from
            // FindPwActivity under code 101 is not acted on.
            if(requestCode == 100) {
                SignupExtraItem extraItem = (SignupExtraItem) intent.getSerializableExtra("signup_extra_item");
                // Replacing the field makes the request below use the tid from this verification
                // round.
                signupExtraItem = extraItem;

                // A user flagged under 14 sees dialog 222, and the server is not called.
                if(signupExtraItem.getIs_under_14()) {

                    // TODO: 14세 미만 일 때...
                    MessageBox.showMessageBox(this, this, 222, R.string.oauth_signup_2nd_text_10, R.string.oauth_signup_2nd_text_08, ButtonAction.OK);
                } else {
                    // Uses the same forget/account path and type=sn as the account screen.
                    // Example: tid xyz gives /identity/signin/forget/account?tid=xyz&type=sn, and
                    // url prefixes nid_api and /api/v3.
                    String path = "/identity/signin/forget/account?tid=" + signupExtraItem.getTid() + "&type=sn";
                    String url  = nid_api + "/api/v3" + path;

                    Logger.logError("======= connectServer() ======= " +url);
                    Request<String> request;
                    // AuthenticatedGetRequest is used here where the account screen uses
                    // SessionHeaderGetRequest; the handler and the dispatcher get this activity,
                    // the path and the numbers 9 and 16.
                    request = new AuthenticatedGetRequest(url, new ResponseHandler(OauthFindPwActivity.this, path, 9), new CallbackDispatcher(16, OauthFindPwActivity.this, path));
                    // A 10000 ms first timeout and one retry give at most two attempts; the
                    // default backoff multiplier of 1 doubles the retry's timeout to 20000 ms.
                    request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // Queued without blocking; the reply reaches this screen through the handler
                    // and the dispatcher.
                    GlobalApplication.getRequestQueue().add(request);

                }
            }
        }
        else if( resultCode == RESULT_CANCELED) {
            CommonUtils.logIntValue("=== ", requestCode);

            // Cancelling authentication (100) shows dialog 444; cancelling FindPwActivity (101)
            // goes to login. Other request codes are ignored.
            switch(requestCode) {
                case 100: {
                    MessageBox.showMessageBox(this, this, 444, R.string.oauth_signup_2nd_text_04, R.string.oauth_signup_2nd_text_05, ButtonAction.OK);
                    break;
                }
                case 101: {

                    // Does the same as onBackPressed, but written out here instead of calling it.
                    Intent intent0 = new Intent(OauthFindPwActivity.this, OauthLoginActivity.class);
                    startActivity(intent0);
                    finishAffinity();
                    break;
                }
            }
        }
        else if( resultCode == 1115) {
            // API로 예외 페이지
            if( requestCode == 100) {
                // Result code 1115 matters only for request 100; it shows dialog 444 with a
                // different second string than the cancel case.
                MessageBox.showMessageBox(this, this, 444, R.string.oauth_signup_2nd_text_04, R.string.oauth_signup_2nd_text_09, ButtonAction.OK);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every row case sets the look of all three rows, so the highlight is right whatever was
        // chosen before.
        switch( view.getId()) {
            case R.id.topmenu_left: {
                onBackPressed();
                break;
            }
            case R.id.find_pw_layout_01: {
                // Logged before the assignment, so this shows the value from the previous tap.
                Logger.logError("check_app_card === " + checkAppCard);
                checkAppCard = true;

                // The chosen row gets the _sel background, its _sel icon and #00cd9c text; the two
                // others get _unsel, plain icons and #efefef text.
                findPwLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                findPwIcon01.setImageResource(R.drawable.icon_card_24_px_sel);
                findPwText01.setTextColor(Color.parseColor("#00cd9c"));

                // #### Image/txet 다른 색상으로 바꾸기
                findPwLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findPwIcon02.setImageResource(R.drawable.icon_24_px_phone);
                findPwText02.setTextColor(Color.parseColor("#efefef"));

                findPwLayout03.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findPwIcon03.setImageResource(R.drawable.icon_profile_24_px);
                findPwText03.setTextColor(Color.parseColor("#efefef"));

                // 카드 정보로 탭
                Intent intent = new Intent(OauthFindPwActivity.this, OauthAuthenticationActivity.class);
                intent.putExtra("check_app_card", "Y");
                // FIND_PASSWORD is what tells the shared authentication screen that it was opened
                // from password recovery and not from account finding.
                intent.putExtra("authentication_from_type", AuthStep.FIND_PASSWORD.getValue());

                startActivityForResult(intent, 100);
                break;
            }
            case R.id.find_pw_layout_02: {
                checkAppCard = false;

                findPwLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findPwIcon01.setImageResource(R.drawable.icon_card_24_px);
                findPwText01.setTextColor(Color.parseColor("#efefef"));

                // #### Image/txet 다른 색상으로 바꾸기
                findPwLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                // The phone icon is the same resource in both states, so only the background and
                // text color mark row 02 as selected.
                findPwIcon02.setImageResource(R.drawable.icon_24_px_phone);
                findPwText02.setTextColor(Color.parseColor("#00cd9c"));

                findPwLayout03.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findPwIcon03.setImageResource(R.drawable.icon_profile_24_px);
                findPwText03.setTextColor(Color.parseColor("#efefef"));

                // 휴대폰 인증으로 탭
                Intent intent1 = new Intent(OauthFindPwActivity.this, OauthAuthenticationActivity.class);
                // Same launch as row 01, except check_app_card is N.
                intent1.putExtra("check_app_card", "N");
                intent1.putExtra("authentication_from_type", AuthStep.FIND_PASSWORD.getValue());
                startActivityForResult(intent1, 100);

                break;
            }
            case R.id.find_pw_layout_03: {
                checkAppCard = false;

                findPwLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findPwIcon01.setImageResource(R.drawable.icon_card_24_px);
                findPwText01.setTextColor(Color.parseColor("#efefef"));

                findPwLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findPwIcon02.setImageResource(R.drawable.icon_24_px_phone);
                findPwText02.setTextColor(Color.parseColor("#efefef"));

//              기존 계정찾기 화면 (아이디/비밀번호 찾기 탭)
                findPwLayout03.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                findPwIcon03.setImageResource(R.drawable.icon_profile_24_px_sel);
                findPwText03.setTextColor(Color.parseColor("#00cd9c"));

                // FindPwActivity runs under code 101, so only its cancellation is acted on in
                // onActivityResult.
                Intent intent2 = new Intent(OauthFindPwActivity.this, FindPwActivity.class);
                startActivityForResult(intent2, 101);

                break;
            }


        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reports the screen name account_find_pwd.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_find_pwd");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, which finds its views in this layout.
        setContentView(R.layout.activity_oauth_find_pw);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTopmenu(getString(R.string.findpw_text_title));

        init();
    }
}
