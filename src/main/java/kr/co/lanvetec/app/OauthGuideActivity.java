/*
 * Gives a signed-in user three actions: a logout row, a login button that goes to
 * OauthLoginActivity marked as an SNS login, and a button that opens OauthValidateMemberActivity.
 * init shows naverLayout only when sns_login equals the ProviderCode.NA value. The back key and
 * the logout row both end in logoutResultset, and only the logout row first stores logoutLoginInit
 * as true.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.lanvetec.app.model.consts.FindOption;
import kr.co.lanvetec.app.model.consts.ProviderCode;

import app.billing.Logger;
import app.billing.AppUtils;

public class OauthGuideActivity extends ApplicationActivity implements View.OnClickListener {
    public TextView loginButton;
    public TextView validateMemberButton;
    public RelativeLayout naverLayout;
    public LinearLayout naverLogoutLayout;

    public final void init() {
        naverLayout = (RelativeLayout) findViewById(R.id.guilde_oauth_layout_naver_01);
        naverLogoutLayout = (LinearLayout) findViewById(R.id.guilde_oauth_layout_naver_02);
        loginButton = (TextView) findViewById(R.id.guilde_oauth_btn_01);
        validateMemberButton = (TextView) findViewById(R.id.guilde_oauth_btn_02);

        naverLogoutLayout.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        validateMemberButton.setOnClickListener(this);

        // INVISIBLE hides the row but keeps its space in the layout, so the views around it do not
        // move.
        if( sns_login.equals(ProviderCode.NA.getValue()))
            naverLayout.setVisibility(RelativeLayout.VISIBLE);
        else naverLayout.setVisibility(RelativeLayout.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        logoutResultset();
    }

    @Override
    public void onClick(View view) {
        switch( view.getId()) {
            case R.id.guilde_oauth_layout_naver_02: {
                // Stored before logoutResultset so the flag is already saved when logout runs;
                // back press calls logoutResultset without setting it.
                AppUtils.putSharedPreference(getApplicationContext(), "logoutLoginInit", true);

                logoutResultset();
                break;
            }
            case R.id.guilde_oauth_btn_01: {
                Intent intent = new Intent(OauthGuideActivity.this, OauthLoginActivity.class);
                intent.putExtra("login_from_type", FindOption.SNS.getValue());
                startActivity(intent);
                // finishAffinity clears this guide and the activities below it with the same
                // affinity, so back from login does not return here.
                finishAffinity();
                break;
            }
            case R.id.guilde_oauth_btn_02: {
                Intent intent = new Intent(OauthGuideActivity.this, OauthValidateMemberActivity.class);
                // This screen is not finished, so back from member validation comes back to this
                // guide.
                startActivity(intent);
                break;
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        Logger.logError("onDestroy() === ");
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth_guide);
        Logger.logError("onCreate() === ");

        init();
    }
}
