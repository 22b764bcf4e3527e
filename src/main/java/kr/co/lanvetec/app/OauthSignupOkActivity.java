/*
 * Ends the signup flow with a welcome screen whose single button leaves through logoutResultset,
 * while onResume reports the screen as "account_welcome".
 */
package kr.co.lanvetec.app;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class OauthSignupOkActivity extends ApplicationActivity implements View.OnClickListener {

	public final void init() {
		TextView signupBtnNext = (TextView) findViewById(R.id.signupokBtnNext);
		signupBtnNext.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.signupokBtnNext: {
			// Leaving goes through logoutResultset, the same call the earlier signup screens use
			// on exit.
			logoutResultset();
		}
			break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oauth_signup_ok);

		init();
	}

	@Override
	public final void onResume() {
		super.onResume();

		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_welcome");
	}

}
