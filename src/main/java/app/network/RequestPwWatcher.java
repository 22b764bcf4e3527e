/*
 * Re-checks the password field after each edit and turns the Next button on or off to match; the
 * other two callbacks do nothing.
 */
package app.network;

import android.text.Editable;
import android.view.View;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.RequestPwActivity;

public final class RequestPwWatcher implements android.text.TextWatcher{

	public final RequestPwActivity activity;

	public RequestPwWatcher(RequestPwActivity activity){

		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// The helper text under the field is hidden on every change, whatever the result.
		activity.binding.requestpwEdittextUnder.setVisibility(View.GONE);

		// The regex needs at least one letter, at least one digit and 8 to 32 non-whitespace
		// characters in the untrimmed text, so abc12345 enables the button, while abcdefgh or a
		// value containing spaces does not.
		if (activity.binding.requestpwEdittext.getText().toString().trim().length() > 7 &&	// 8 ~ 32자의 영문 대소문자, 숫자
				Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[.*\\S]{8,32}$",activity.binding.requestpwEdittext.getText())
				) {

			activity.binding.requestpwBtnNext.setClickable(true);
			activity.binding.requestpwBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
		} else {

			activity.binding.requestpwBtnNext.setClickable(false);
			activity.binding.requestpwBtnNext.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
		}
	}
}
