/*
 * Shows the account IDs found by the ID lookup, read from the "login_id" string-list extra into a
 * fixed-size vertical list. The next button and system back both open the login screen and close
 * every activity in this task's affinity. The underlined "find password" text opens the password
 * screen and finishes only this one.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EmailAdapter;

import java.util.ArrayList;

public class FindIdOkActivity extends ApplicationActivity implements android.view.View.OnClickListener {	// 아이디 찾기 결과 화면

	public TextView findPwText;
	public TextView nextButton;

	public RecyclerView recyclerView;
	public EmailAdapter idAdapter;
	public ArrayList<String> loginIds = new ArrayList<>();


//  ---------------------------------------------------
//  :: System-Based Override Methods
//  ---------------------------------------------------
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findidok);

		init();
	}

	public final void onResume() {
		super.onResume();
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_find_email_send");
	}

	/**
	 * Back does not return to the lookup screen; it goes to login and clears the stack below, the
	 * same as the next button.
	 */
	public void onBackPressed() {
		Intent intent = new Intent(this, OauthLoginActivity.class);
		startActivity(intent);
		finishAffinity();
	}

	public final void init(){
		// Replaces the empty starting list with the extra; the adapter is built afterwards, so it
		// receives the intent's list.
		loginIds = getIntent().getStringArrayListExtra("login_id");

		findPwText = findViewById(R.id.findidok_text_02);
		nextButton = findViewById(R.id.findidok_btn_next);
		findPwText.setOnClickListener(this);
		nextButton.setOnClickListener(this);

		recyclerView = findViewById(R.id.recyclerView);
		idAdapter = new EmailAdapter(loginIds);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(idAdapter);

		// Adds the underline bit to the existing paint flags instead of replacing them, so other
		// text styling is kept.
		findPwText.setPaintFlags(findPwText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

	public void onClick(View v){
		Intent intent;

		switch(v.getId()){
			case R.id.findidok_btn_next:
				intent = new Intent(this, OauthLoginActivity.class);
				startActivity(intent);
				finishAffinity();
				break;

			case R.id.findidok_text_02:
				// Only this screen is finished, so back from the password screen returns to
				// whatever lay below this one.
				intent = new Intent(this, OauthFindPwActivity.class);
				startActivity(intent);
				finish();
				break;
		}
	}
}
