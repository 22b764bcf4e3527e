/*
 * Watches the password-confirmation field. After each edit, it compares the typed text with the
 * new-password field, shows textUnder03 when they differ, and then re-evaluates the next button.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kr.co.lanvetec.app.ChangePwActivity;

public final class PasswordMatchWatcher implements TextWatcher {

    public final ChangePwActivity activity;

    public PasswordMatchWatcher(ChangePwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        ChangePwActivity activity2 = this.activity;
        // The comparison is exact and case-sensitive, so two empty fields count as a match and
        // hide the notice.
        if (activity2.newPasswordEdit.getText().toString().equals(editable.toString())) {
            activity2.textUnder03.setVisibility(View.GONE);
        } else {
            activity2.textUnder03.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility change on every edit, so the button state always reflects the
        // latest text.
        ChangePwActivity.updateNextButtonState(activity2);
    }
}
