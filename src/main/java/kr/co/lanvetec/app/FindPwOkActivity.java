/*
 * Confirms that a password reset was sent and offers a single button back to login. The button
 * opens the login screen and closes every activity in this task's affinity, while system back just
 * finishes this screen.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class FindPwOkActivity extends ApplicationActivity implements View.OnClickListener {	// 비밀번호 재설정 결과 화면


//  ---------------------------------------------------
//  :: System-Based Override Methods
//  ---------------------------------------------------
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findpwok);

		init();
	}

	public final void onResume() {
		super.onResume();
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_find_pwd_send");
	}

	public void onBackPressed() {
		finish();
	}

	public final void init(){
		TextView nextButton = findViewById(R.id.findPwOkBtnNext);
		nextButton.setOnClickListener(this);
	}

	public void onClick(View v){
		Intent intent;

		switch(v.getId()){
			case R.id.findPwOkBtnNext:
				// Finishing the whole affinity after starting login leaves the login screen as the
				// only screen of this flow still open.
				intent = new Intent(this, OauthLoginActivity.class);
				startActivity(intent);
				finishAffinity();
				break;
		}
	}
}
