package kr.co.lanvetec.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivitySignupokBinding;

/**
 * Signup Ok Activity
 */

public class SignupOkActivity extends ApplicationActivity implements View.OnClickListener {

 public ActivitySignupokBinding binding;

 /**
  * Called when the activity is created.
  *
  * @param savedInstanceState savedInstanceState If the activity is re-initialized after
  *                           previously being shut down then this Bundle otherwise it is null.
  */
 @Override
 public final void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  binding = DataBindingUtil.setContentView(this, R.layout.activity_signupok);

  Toolbar toolbar = findViewById(R.id.toolbar);
  setSupportActionBar(toolbar);
  setTopmenu(getString(R.string.signupok_text_title));
  init();
 }

 /**
  * Callback method called when the activity is resumed from the paused state.
  * Ensures the activity is fully interactive and visible.
  */
 @Override
 public final void onResume() {
  super.onResume();
  GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_welcome");
 }

 public final void init() {
  binding.signupokBtnNext.setOnClickListener(this);
 }

 @Override
 public void onClick(View v) {
  switch (v.getId()) {
   case R.id.signupokBtnNext:
    Intent intent = new Intent(this, OauthLoginActivity.class);
    startActivity(intent);
    // Clears the whole task so that Back cannot return to the signup screens.
    finishAffinity();
    break;
   default:
    break;
  }
 }
}
