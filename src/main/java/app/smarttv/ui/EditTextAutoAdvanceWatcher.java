/*
 * Moves focus to a chosen field once one character is typed in the watched field. After each edit
 * it submits the code when all fields together form a valid code.
 */
package app.smarttv.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextAutoAdvanceWatcher implements TextWatcher {
    /**
     * The field that receives focus next, not the field this watcher is attached to.
     */
    public final EditText editText;
    public final SmartTvLoginFragment fragment;

    public EditTextAutoAdvanceWatcher(
            EditText editText,
            SmartTvLoginFragment smartTvLoginFragment
    ) {
        this.editText = editText;
        fragment = smartTvLoginFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null or empty field after a delete keeps focus where it is. So does a field holding
        // two or more characters, for example after a paste.
        boolean hasFocus = s != null && s.length() == 1;

        // A single typed character moves focus on to the next field.
        if (hasFocus) {
            editText.requestFocus();
        }

        // This check runs after every edit, even with no focus move, so filling the last field
        // also submits.
        if (SmartTvLoginFragment.isValidUserCode(fragment, fragment.getEditTexts())) {
            SmartTvLoginFragment.clearFocus(fragment);
            SmartTvLoginFragment.getActivityViewModel(fragment).completeInputUserCode(
                    SmartTvLoginFragment.getUserCodeStr(fragment, fragment.getEditTexts()));

        }
    }
}
