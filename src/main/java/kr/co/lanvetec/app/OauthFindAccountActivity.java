/*
 * Shows three ways to recover an account and sends the user to the matching verification screen,
 * then asks the server to look up the account once verification succeeds. init connects the back
 * arrow and the three option rows to onClick. Each row click repaints all three rows so only the
 * tapped one is highlighted, then starts a screen for a result. Rows 01 and 02 start
 * OauthAuthenticationActivity under request code 100 and differ only in the check_app_card extra,
 * while row 03 starts FindIdActivity under code 101. onActivityResult reads the SignupExtraItem
 * returned for code 100 and, unless it is flagged under 14, queues a GET to the forget/account
 * endpoint on the shared Volley queue; cancellations and result code 1115 end in a message dialog
 * or a return to login.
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

import app.network.SessionHeaderGetRequest;
import app.network.ResponseHandler;
import app.network.CommonUtils;

import kr.co.lanvetec.app.data.item.SignupExtraItem;

import app.dialog.ButtonAction;
import app.dialog.MessageBox;

import app.billing.Logger;

import kr.co.lanvetec.app.model.consts.AuthStep;

public class OauthFindAccountActivity extends ApplicationActivity implements View.OnClickListener {
    public static final int defaultCode = 0;

    public RelativeLayout findAccountLayout01, findAccountLayout02, findAccountLayout03;
    public TextView findAccountText01, findAccountText02, findAccountText03;
    public ImageView findAccountIcon01, findAccountIcon02, findAccountIcon03;
    /**
     * Starts true before any row is tapped; the card row sets it to true and the other two rows
     * set it to false.
     */
    public boolean checkAppCard = true;
    /**
     * Replaced by the item that the authentication screen returns; the tid in the lookup request
     * is read from it.
     */
    public SignupExtraItem signupExtraItem = new SignupExtraItem();

    /**
     * Has to run after setContentView in onCreate, because every findViewById here looks up views
     * in that layout; an id missing from it would leave a field null, and the setOnClickListener
     * calls below would then throw.
     */
    public final void init() {
        ((ImageView) findViewById(R.id.topmenu_left)).setOnClickListener(this);

        findAccountLayout01 = findViewById(R.id.find_account_layout_01);
        findAccountLayout02 = findViewById(R.id.find_account_layout_02);
        findAccountLayout03 = findViewById(R.id.find_account_layout_03);

        findAccountText01 = findViewById(R.id.find_account_01_text);
        findAccountText02 = findViewById(R.id.find_account_02_text);
        findAccountText03 = findViewById(R.id.find_account_03_text);

        findAccountIcon01 = findViewById(R.id.find_account_01_icon);
        findAccountIcon02 = findViewById(R.id.find_account_02_icon);
        findAccountIcon03 = findViewById(R.id.find_account_03_icon);

        findAccountLayout01.setOnClickListener(this);
        findAccountLayout02.setOnClickListener(this);
        findAccountLayout03.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes to a new login screen instead of the previous activity; finishAffinity
        // finishes this activity and the ones below it in the task with the same affinity, so that
        // stack is cleared.
        Intent intent = new Intent(OauthFindAccountActivity.this, OauthLoginActivity.class);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Logger.logError("onActivityResult() === " + requestCode + ", " + resultCode + ", " + intent );
        if (resultCode == RESULT_OK) {
            CommonUtils.logIntValue("=== ", requestCode);
            // Code 100 is the authentication screen started by rows 01 and 02; a RESULT_OK coming
            // back from FindIdActivity (code 101) is not acted on.
            if(requestCode == 100) {
                // The returned item replaces the field, so the lookup below uses the tid from this
                // verification and not one from an earlier attempt.
                SignupExtraItem extraItem = (SignupExtraItem) intent.getSerializableExtra("signup_extra_item");
                signupExtraItem = extraItem;

                // A user flagged under 14 gets dialog 222, and no request is sent to the server.
                if( signupExtraItem.getIs_under_14()) {

                    // TODO: 14세 미만 일 때...
                    MessageBox.showMessageBox(this, this, 222, R.string.oauth_signup_2nd_text_10, R.string.oauth_signup_2nd_text_08, ButtonAction.OK);
                } else {
                    // Example: a tid of abc gives /identity/signin/forget/account?tid=abc&type=sn,
                    // and url puts nid_api and /api/v3 in front of it. The same path string is
                    // also handed to the response handler and the dispatcher below.
                    String path = "/identity/signin/forget/account?tid=" + signupExtraItem.getTid() + "&type=sn";
                    String url  = nid_api + "/api/v3" + path;

                    Logger.logError("======= connectServer() ======= " +url);
                    Request<String> request;
                    // SessionHeaderGetRequest carries a ResponseHandler and a CallbackDispatcher
                    // that both get this activity and the path; their numeric arguments 8 and 15
                    // differ from the 9 and 16 that the find-password screen passes for the same
                    // endpoint.
                    request = new SessionHeaderGetRequest(url, new ResponseHandler(OauthFindAccountActivity.this, path, 8), new CallbackDispatcher(15, OauthFindAccountActivity.this, path));
                    // Sets a 10000 ms first timeout with one retry, so there are at most two
                    // attempts; with Volley's default backoff multiplier of 1, the retry's timeout
                    // grows to 20000 ms.
                    request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // Adding the request does not block; this method returns at once, and the
                    // reply is delivered through the handler and the dispatcher.
                    GlobalApplication.getRequestQueue().add(request);

                }
            }
        }
        else if( resultCode == RESULT_CANCELED) {
            CommonUtils.logIntValue("=== ", requestCode);

            // Cancelling authentication (100) shows dialog 444, and cancelling the find-ID screen
            // (101) returns to login through onBackPressed; any other request code does nothing
            // here.
            switch( requestCode) {
                case 100: {
                    MessageBox.showMessageBox(this, this, 444, R.string.oauth_signup_2nd_text_04, R.string.oauth_signup_2nd_text_05, ButtonAction.OK);
                    break;
                }
                case 101: {
                    onBackPressed();
                    break;
                }
            }
        }
        else if( resultCode == 1115) {
            // API로 예외 페이지
            if( requestCode == 100) {
                // Result code 1115 is handled only for the authentication request; it reuses
                // dialog 444 with a different second string than the cancel case.
                MessageBox.showMessageBox(this, this, 444, R.string.oauth_signup_2nd_text_04, R.string.oauth_signup_2nd_text_09, ButtonAction.OK);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each row case sets the look of all three rows, not just the old and new choice, so the
        // highlight does not depend on which row was tapped before.
        switch( view.getId()) {
            case R.id.topmenu_left: {
                onBackPressed();
                break;
            }
            case R.id.find_account_layout_01: {
                // The log runs before the assignment, so it prints the value left by the previous
                // tap.
                Logger.logError("check_app_card === " + checkAppCard);
                checkAppCard = true;

                // Selected row: the _sel background, the _sel icon and #00cd9c text; the other two
                // rows get the _unsel background, their plain icons and #efefef text.
                findAccountLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                findAccountIcon01.setImageResource(R.drawable.icon_card_24_px_sel);
                findAccountText01.setTextColor(Color.parseColor("#00cd9c"));

                // #### Image/txet 다른 색상으로 바꾸기
                findAccountLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                // Row 02 uses icon_24_px_phone both when selected and when not, so only its
                // background and text color change.
                findAccountIcon02.setImageResource(R.drawable.icon_24_px_phone);
                findAccountText02.setTextColor(Color.parseColor("#efefef"));

                findAccountLayout03.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findAccountIcon03.setImageResource(R.drawable.icon_profile_24_px);
                findAccountText03.setTextColor(Color.parseColor("#efefef"));

                // 카드 정보로 탭
                Intent intent = new Intent(OauthFindAccountActivity.this, OauthAuthenticationActivity.class);
                // check_app_card is sent as the string Y or N, not as the boolean field;
                // authentication_from_type marks the launch as coming from account finding.
                intent.putExtra("check_app_card", "Y");
                intent.putExtra("authentication_from_type", AuthStep.FIND_ACCOUNT.getValue());
                // onActivityResult uses request code 100 to know it should read the returned
                // SignupExtraItem.
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.find_account_layout_02: {
                checkAppCard = false;

                findAccountLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findAccountIcon01.setImageResource(R.drawable.icon_card_24_px);
                findAccountText01.setTextColor(Color.parseColor("#efefef"));

                // #### Image/txet 다른 색상으로 바꾸기
                findAccountLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                findAccountIcon02.setImageResource(R.drawable.icon_24_px_phone);
                findAccountText02.setTextColor(Color.parseColor("#00cd9c"));

                findAccountLayout03.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findAccountIcon03.setImageResource(R.drawable.icon_profile_24_px);
                findAccountText03.setTextColor(Color.parseColor("#efefef"));

                // 휴대폰 인증으로 탭
                Intent intent = new Intent(OauthFindAccountActivity.this, OauthAuthenticationActivity.class);
                // Same launch as row 01, except check_app_card is N.
                intent.putExtra("check_app_card", "N");
                intent.putExtra("authentication_from_type", AuthStep.FIND_ACCOUNT.getValue());
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.find_account_layout_03: {
                checkAppCard = false;

                findAccountLayout01.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findAccountIcon01.setImageResource(R.drawable.icon_card_24_px);
                findAccountText01.setTextColor(Color.parseColor("#efefef"));

                findAccountLayout02.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_unsel));
                findAccountIcon02.setImageResource(R.drawable.icon_24_px_phone);
                findAccountText02.setTextColor(Color.parseColor("#efefef"));

//                 기존 계정찾기 화면 (아이디/비밀번호 찾기 탭)
                findAccountLayout03.setBackground(getDrawable(R.drawable.radius_border_bg_oauth_signup_sel));
                findAccountIcon03.setImageResource(R.drawable.icon_profile_24_px_sel);
                findAccountText03.setTextColor(Color.parseColor("#00cd9c"));

                // FindIdActivity is started under code 101, so onActivityResult acts only on its
                // cancellation.
                Intent intent = new Intent(OauthFindAccountActivity.this, FindIdActivity.class);
                startActivityForResult(intent, 101);
                break;
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reports the screen name account_find_pwd, the same name that OauthFindPwActivity
        // reports.
        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_find_pwd");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after this call so that its findViewById lookups find the views of this
        // layout.
        setContentView(R.layout.activity_oauth_find_account);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTopmenu(getString(R.string.oauth_find_account_title));

        init();
    }
}
