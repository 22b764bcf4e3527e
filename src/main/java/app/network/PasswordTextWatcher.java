/*
 * Checks the new-password field of OauthChangePwActivity after each edit. It shows helperText02
 * with an error message when the text breaks the password rule, then asks the activity to update
 * the next button.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.OauthChangePwActivity;
import kr.co.lanvetec.app.R;

public final class PasswordTextWatcher implements TextWatcher {
    public final OauthChangePwActivity activity;

    public PasswordTextWatcher(OauthChangePwActivity oauthChangePwActivity) {
        this.activity = oauthChangePwActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        OauthChangePwActivity oauthChangePwActivity = this.activity;
        // The pattern requires at least one ASCII letter, at least one digit, and 8 to 32
        // non-whitespace characters: "abc12345" passes, while "abcdefgh" and "abc 12345" fail.
        // Blank or whitespace-only input hides the hint. The match runs on the untrimmed text, so
        // leading or trailing spaces fail it.
        if (editable.toString().trim().length() != 0 && !Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[.*\\S]{8,32}$", editable)) {
            oauthChangePwActivity.helperText02.setText(oauthChangePwActivity.getString(R.string.changepw_edittext_02_under_red));
            oauthChangePwActivity.helperText02.setVisibility(View.VISIBLE);
        } else {
            oauthChangePwActivity.helperText02.setVisibility(View.GONE);
        }
        // Runs on every edit, whether or not the hint changed, so the button state always follows
        // the current text.
        OauthChangePwActivity.updateNextButtonState(oauthChangePwActivity);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
