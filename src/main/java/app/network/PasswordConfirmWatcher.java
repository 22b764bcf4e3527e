/*
 * Checks that the confirmation field matches the new password after each edit. It shows the
 * mismatch hint as needed and then has the activity recompute its next button.
 */
package app.network;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.OauthChangePwActivity;

public final class PasswordConfirmWatcher implements TextWatcher {
    public final OauthChangePwActivity activity;

    public PasswordConfirmWatcher(OauthChangePwActivity oauthChangePwActivity) {
        this.activity = oauthChangePwActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        OauthChangePwActivity oauthChangePwActivity = this.activity;
        // This is an exact comparison without trimming, so a trailing space counts as a mismatch
        // and two empty fields count as a match.
        if (oauthChangePwActivity.newPasswordEdit.getText().toString().equals(editable.toString())) {
            // The mismatch hint shows only while the two differ.
            oauthChangePwActivity.helperText03.setVisibility(View.GONE);
        } else {
            oauthChangePwActivity.helperText03.setVisibility(View.VISIBLE);
        }
        // Called on both outcomes, so the button also re-enables once the two fields match again.
        OauthChangePwActivity.updateNextButtonState(oauthChangePwActivity);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
