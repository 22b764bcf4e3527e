/*
 * Checks after each edit that the signup password and its confirmation match. It toggles the
 * mismatch error and then lets the activity recompute its next button.
 */
package app.network;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.OauthSignup3ndActivity;

public final class SignupPasswordConfirmWatcher implements TextWatcher {
    public final OauthSignup3ndActivity activity;

    public SignupPasswordConfirmWatcher(OauthSignup3ndActivity oauthSignup3ndActivity) {
        this.activity = oauthSignup3ndActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        OauthSignup3ndActivity oauthSignup3ndActivity = this.activity;
        // Reads both fields rather than the edited text, so the result is correct whichever of the
        // two fields this watcher is attached to. Two empty fields count as a match.
        boolean equals = oauthSignup3ndActivity.passwordInput.getText().toString().equals(oauthSignup3ndActivity.passwordConfirmInput.getText().toString());
        if (equals) {
            // INVISIBLE keeps the error's space in the layout; VISIBLE shows it.
            oauthSignup3ndActivity.inputErr03.setVisibility(View.INVISIBLE);
        } else {
            oauthSignup3ndActivity.inputErr03.setVisibility(View.VISIBLE);
        }
        // Runs on both outcomes, so fixing a mismatch also re-enables the button.
        oauthSignup3ndActivity.updateNextButtonState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
