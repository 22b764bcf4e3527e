/*
 * Re-runs OauthSignup3ndActivity.updateNextButtonState after each edit of the signup purpose
 * field, so the next button follows the current text.
 */
package network;

import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.OauthSignup3ndActivity;

/**
 * Signup purpose field watcher: refreshes the next button once a purpose is filled in.
 */
public final class SignupPurposeWatcher implements TextWatcher {
    public final OauthSignup3ndActivity activity;

    public SignupPurposeWatcher(OauthSignup3ndActivity oauthSignup3ndActivity) {
        this.activity = oauthSignup3ndActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // afterTextChanged runs once the edit is applied, so the check sees the new text; the
        // other two callbacks do nothing.
        this.activity.updateNextButtonState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
