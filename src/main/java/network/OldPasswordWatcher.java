package network;

import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.ChangePwActivity;

/**
 * Re-checks the form when the current password changes.
 */
public final class OldPasswordWatcher implements TextWatcher {
    public final ChangePwActivity activity;

    public OldPasswordWatcher(ChangePwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ChangePwActivity activity = this.activity;
        // Only the button state depends on the old password; its format is not checked here.
        ChangePwActivity.updateNextButtonState(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
