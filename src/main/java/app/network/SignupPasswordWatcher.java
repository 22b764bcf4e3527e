/*
 * Checks the signup password pair in OauthSignup3ndActivity after each edit. It tests
 * passwordInput against the password rule, compares it with passwordConfirmInput, toggles the two
 * error views and updates the next button.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.OauthSignup3ndActivity;

public final class SignupPasswordWatcher implements TextWatcher {
    public final OauthSignup3ndActivity activity;

    public SignupPasswordWatcher(OauthSignup3ndActivity oauthSignup3ndActivity) {
        this.activity = oauthSignup3ndActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        OauthSignup3ndActivity oauthSignup3ndActivity = this.activity;
        // Reads both fields instead of the edited text, so the watcher gives the same result on
        // either input. An empty password hides inputErr02. Otherwise the rule is 8 to 32
        // non-whitespace characters with at least one letter and one digit; for example,
        // "pass1234" passes.
        if (oauthSignup3ndActivity.passwordInput.getText().toString().length() == 0 || Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[.*\\S]{8,32}$", oauthSignup3ndActivity.passwordInput.getText().toString())) {
            oauthSignup3ndActivity.inputErr02.setVisibility(View.GONE);
        } else {
            oauthSignup3ndActivity.inputErr02.setVisibility(View.VISIBLE);
        }
        // A mismatch shows inputErr03. A match, including two empty fields, hides it with
        // INVISIBLE, which keeps its layout space, while inputErr02 is hidden with GONE.
        if (!oauthSignup3ndActivity.passwordInput.getText().toString().equals(oauthSignup3ndActivity.passwordConfirmInput.getText().toString())) {
            oauthSignup3ndActivity.inputErr03.setVisibility(View.VISIBLE);
        } else {
            oauthSignup3ndActivity.inputErr03.setVisibility(View.INVISIBLE);
        }
        oauthSignup3ndActivity.updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
