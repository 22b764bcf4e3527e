/*
 * Watches the nickname field on every text change. It restores the hint and, when the text is
 * empty or differs from the stored inputNickname, it drops the earlier validation result, hides
 * the error text and disables the next button.
 */
package app.network;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.ChangeNicknameActivity;
import kr.co.lanvetec.app.R;

/**
 * State lives in the activity; this watcher only resets it.
 */
public final class NicknameWatcher implements TextWatcher {
    public final ChangeNicknameActivity activity;

    public NicknameWatcher(ChangeNicknameActivity changeNicknameActivity) {
        this.activity = changeNicknameActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ChangeNicknameActivity changeNicknameActivity = this.activity;
        // The hint is reset on every change, whichever branch follows.
        changeNicknameActivity.binding.changeNicknameInput.setHint(R.string.changenickname_hint);
        // Both branches reset the same state. Once the text changes, any earlier nickname check no
        // longer applies, and the user has to validate again before moving on.
        if (charSequence.length() == 0) {
            changeNicknameActivity.isChatNickNameValidation = false;
            changeNicknameActivity.binding.changeNicknameErrText.setVisibility(View.GONE);
            changeNicknameActivity.setNextBtn(false);
        } else if (!charSequence.equals(changeNicknameActivity.inputNickname)) {
            changeNicknameActivity.isChatNickNameValidation = false;
            changeNicknameActivity.binding.changeNicknameErrText.setVisibility(View.GONE);
            changeNicknameActivity.setNextBtn(false);
        }
    }
}
