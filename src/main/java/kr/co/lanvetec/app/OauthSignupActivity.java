/*
 * Shows the terms step of the OAuth signup: four check rows where row 1 toggles all, row 2 is
 * optional and rows 3 and 4 are required. setCheckState is the one place that writes a flag and
 * its icon and then rechecks the next button, which unlocks only when both required rows are
 * checked. The next button opens OauthSignup2ndActivity with "ma_check" taken from row 2, and
 * leaving by back or the X dialog goes through logoutResultset.
 */
package kr.co.lanvetec.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.ButtonAction;
import app.dialog.DialogChoice;
import app.dialog.MessageBox;

import app.billing.Logger;

public class OauthSignupActivity extends ApplicationActivity implements View.OnClickListener {

	public ImageView topMenuLeft, topMenuX;
	public RelativeLayout checkLayout01, checkLayout02, checkLayout03, checkLayout04;
	public TextView nextButton;
	public ImageView checkIcon01, checkIcon02, checkIcon03, checkIcon04, checkTermsArrow03, checkTermsArrow04;

	/**
	 * Row 1 flag: set when rows 2 to 4 all end up on, and cleared as soon as any of them is turned
	 * off.
	 */
	public boolean agreedTerms01 = false;
	public boolean agreedTerms02 = false;
	/**
	 * Rows 3 and 4 alone decide whether the next button is enabled; rows 1 and 2 never affect it.
	 */
	public boolean agreedTerms03 = false;// 필수
	public boolean agreedTerms04 = false;// 필수

	/**
	 * Indexes 1 to 4 map to the rows; any other index does nothing, not even the button recheck.
	 */
	public final void setCheckState(int index, boolean checked) {
		switch (index) {
		case 1:
			agreedTerms01 = checked;
			if (agreedTerms01) {
				checkIcon01.setImageResource(R.drawable.checkbox_circle_sel);
			} else {
				checkIcon01.setImageResource(R.drawable.checkbox_circle);
			}
			updateNextButtonState();
			break;
		case 2:
			agreedTerms02 = checked;
			if (agreedTerms02) {
				checkIcon02.setImageResource(R.drawable.checkbox_circle_sel);
			} else {
				checkIcon02.setImageResource(R.drawable.checkbox_circle);
			}
			updateNextButtonState();
			break;
		case 3:
			agreedTerms03 = checked;
			if (agreedTerms03) {
				checkIcon03.setImageResource(R.drawable.checkbox_circle_sel);
			} else {
				checkIcon03.setImageResource(R.drawable.checkbox_circle);
			}
			updateNextButtonState();
			break;
		case 4:
			agreedTerms04 = checked;
			if (agreedTerms04) {
				checkIcon04.setImageResource(R.drawable.checkbox_circle_sel);
			} else {
				checkIcon04.setImageResource(R.drawable.checkbox_circle);
			}
			updateNextButtonState();
			break;

		}
	}

	/**
	 * Example: rows 3 and 4 on with row 2 off enables the button; turning row 4 off disables it
	 * again.
	 */
	public final void updateNextButtonState() {
		// 필수 약관만 적용
		if (agreedTerms03 && agreedTerms04) {
			nextButton.setClickable(true);
			nextButton.setTextColor(Color.parseColor("#000000"));
			nextButton.setBackgroundResource(R.drawable.radius_border_btn_oauth_validate_sel);
		} else {
			nextButton.setClickable(false);
			nextButton.setTextColor(Color.parseColor("#6a6a6a"));
			nextButton.setBackgroundResource(R.drawable.radius_border_btn_oauth_validate_unsel);
		}

	}

	/**
	 * Must run after setContentView; the arrows on rows 3 and 4 have their own branches in onClick
	 * that open the terms text instead of changing a flag.
	 */
	public final void init() {
		topMenuLeft = (ImageView) findViewById(R.id.topmenu_left);
		topMenuX = (ImageView) findViewById(R.id.topmenu_x);
		topMenuLeft.setOnClickListener(this);
		topMenuX.setOnClickListener(this);

		checkLayout01 = (RelativeLayout) findViewById(R.id.emailsignup_check_layout_01);
		checkLayout02 = (RelativeLayout) findViewById(R.id.emailsignup_check_layout_02);
		checkLayout03 = (RelativeLayout) findViewById(R.id.emailsignup_check_layout_03);
		checkLayout04 = (RelativeLayout) findViewById(R.id.emailsignup_check_layout_04);

		TextView checkTitle01 = (TextView) findViewById(R.id.emailsignup_check_01_text);
		TextView checkTitle02 = (TextView) findViewById(R.id.emailsignup_check_02_text); // 선택
		TextView checkTitle03 = (TextView) findViewById(R.id.emailsignup_check_03_text); // 필수
		TextView checkTitle04 = (TextView) findViewById(R.id.emailsignup_check_04_text); // 필수
		checkTermsArrow03 = (ImageView) findViewById(R.id.emailsignup_check_03_text_right); // 필수
		checkTermsArrow04 = (ImageView) findViewById(R.id.emailsignup_check_04_text_right); // 필수

		nextButton = (TextView) findViewById(R.id.emailsignup_btn_next);// 회원가입
																				// 활성화/비활성화
																				// 버튼

		checkIcon01 = (ImageView) findViewById(R.id.emailsignup_check_01_icon);
		checkIcon02 = (ImageView) findViewById(R.id.emailsignup_check_02_icon);
		checkIcon03 = (ImageView) findViewById(R.id.emailsignup_check_03_icon);
		checkIcon04 = (ImageView) findViewById(R.id.emailsignup_check_04_icon);

		checkLayout01.setOnClickListener(this);
		checkLayout02.setOnClickListener(this);
		checkLayout03.setOnClickListener(this);
		checkLayout04.setOnClickListener(this);
		checkTermsArrow03.setOnClickListener(this);
		checkTermsArrow04.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// Disabled until updateNextButtonState sees both required rows checked.
		nextButton.setClickable(false); // 비활성화

	}

	/**
	 * Back does not just finish; it calls logoutResultset, the same exit the X dialog takes on
	 * OUT.
	 */
	@Override
	public void onBackPressed() {
		logoutResultset();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// All four rows follow row 1's old flag: if it was off all four turn on, otherwise all
		// four turn off, including rows the user had set one by one.
		case R.id.emailsignup_check_layout_01: { // 약관 전체 동의
			Logger.logError("check_circle_01 === " + agreedTerms01);
			if (!agreedTerms01) {
				setCheckState(1, true);
				setCheckState(2, true);
				setCheckState(3, true);
				setCheckState(4, true);
			} else {
				setCheckState(1, false);
				setCheckState(2, false);
				setCheckState(3, false);
				setCheckState(4, false);
			}
		}
			break;

		// Turning a single row on also checks row 1 when the other two are already on, while
		// turning it off always clears row 1; e.g. with rows 3 and 4 on, tapping row 2 sets rows 2
		// and 1.
		case R.id.emailsignup_check_layout_02: { // 선택
			if (!agreedTerms02) {
				setCheckState(2, true);
				if (agreedTerms03 && agreedTerms04) {
					setCheckState(1, true);
				}
			} else {
				setCheckState(1, false);
				setCheckState(2, false);
			}
		}
			break;

		case R.id.emailsignup_check_layout_03: { // 필수
			if (!agreedTerms03) {
				setCheckState(3, true);
				if (agreedTerms02 && agreedTerms04) {
					setCheckState(1, true);
				}
			} else {
				setCheckState(1, false);
				setCheckState(3, false);
			}

		}
			break;

		case R.id.emailsignup_check_layout_04: { // 필수
			if (!agreedTerms04) {
				setCheckState(4, true);
				if (agreedTerms02 && agreedTerms03) {
					setCheckState(1, true);
				}
			} else {
				setCheckState(1, false);
				setCheckState(4, false);
			}

		}
			break;

		case R.id.emailsignup_check_03_text_right: {
			// 이용약관 창 열기
			Intent intent = new Intent(OauthSignupActivity.this, OauthTermsActivity.class);
			// Each arrow passes its own title string and content number to OauthTermsActivity.
			intent.putExtra("title", getString(R.string.terms_text_title_01));
			intent.putExtra("content", 1);
			startActivity(intent);
		}
			break;

		case R.id.emailsignup_check_04_text_right: {
			// 이용약관 창 열기
			Intent intent = new Intent(OauthSignupActivity.this, OauthTermsActivity.class);
			intent.putExtra("title", getString(R.string.terms_text_title_03));
			intent.putExtra("content", 19);
			startActivity(intent);
		}
			break;

		case R.id.emailsignup_btn_next: {
			Intent intent = new Intent(OauthSignupActivity.this, OauthSignup2ndActivity.class);
			// Only row 2's choice travels on, as "Y" when checked and "N" otherwise.
			intent.putExtra("ma_check", agreedTerms02 ? "Y" : "N");
			startActivity(intent);
		}
			break;

		case R.id.topmenu_left: {// left 버튼
			onBackPressed();
		}
			break;

		case R.id.topmenu_x: {
			// Caller id 333 makes onNowDialogClose leave through logoutResultset when OUT is
			// chosen.
			MessageBox.showMessageBox(OauthSignupActivity.this, OauthSignupActivity.this, 333, R.string.oauth_signup_popup_title_01, R.string.oauth_signup_popup_msg_01, ButtonAction.NO_OUT);
		}
			break;

		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oauth_signup);
		Logger.logError("onCreate() === ");

		init();
	}

	@Override
	public void onNowDialogClose(int callerId, DialogChoice which) {

		switch (callerId) {

		case 333:
			if (which == DialogChoice.OUT) {
				logoutResultset();
			}
			break;

		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		// The screen name carries the current sns_login value as a type query, so each login type
		// reports its own terms screen.
		GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "account_signup_terms?type=" + ApplicationActivity.sns_login);
	}
}
