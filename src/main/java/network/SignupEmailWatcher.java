package network;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.OauthSignup3ndActivity;

/**
 * Signup email field watcher: shows the email error while the text is not a valid address and
 * refreshes the next button.
 */
public final class SignupEmailWatcher implements TextWatcher {
    public final OauthSignup3ndActivity activity;

    public SignupEmailWatcher(OauthSignup3ndActivity oauthSignup3ndActivity) {
        this.activity = oauthSignup3ndActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        OauthSignup3ndActivity oauthSignup3ndActivity = this.activity;
        String email = oauthSignup3ndActivity.emailInput.getText().toString().trim();
        // Same pattern as updateNextButtonState; an empty field shows no error.
        if (email.length() == 0 || Pattern.matches("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$", email)) {
            oauthSignup3ndActivity.inputErr01.setVisibility(View.GONE);
        } else {
            oauthSignup3ndActivity.inputErr01.setVisibility(View.VISIBLE);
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
