/*
 * Validates the new-password field on every edit of a password-change screen. It compares the
 * field with the trimmed old password and with the format rule, shows or hides the matching
 * message under the field, and then lets the activity recompute its next button.
 */
package app.network;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.ChangePwActivity;
import kr.co.lanvetec.app.R;

public final class ChangePwWatcher implements TextWatcher {
    public final ChangePwActivity activity;

    public ChangePwWatcher(ChangePwActivity changePwActivity) {
        this.activity = changePwActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ChangePwActivity changePwActivity = this.activity;
        String trimmedText = CommonUtils.getTrimmedText(changePwActivity.oldPasswordEdit);
        String trim = editable.toString().trim();
        boolean equals = trimmedText.equals(trim);
        // An error is shown when the new password equals the old one (two empty fields also count
        // as equal) or when a non-empty value breaks the rule. The rule needs at least one letter,
        // at least one digit, and 8 to 32 characters with no whitespace, so "abc12345" passes and
        // "abcdefgh" fails. The rule is checked against the untrimmed text.
        if (equals || (trim.length() != 0 && !Pattern.matches("^(?=.*[A-Za-z])(?=.*\\d)[.*\\S]{8,32}$", editable))) {
            // The duplicate message takes priority over the format message.
            if (trimmedText.equals(trim)) {
                changePwActivity.textUnder02.setText(changePwActivity.getString(R.string.changepw_edittext_02_under_duplicate_red));
            } else {
                changePwActivity.textUnder02.setText(changePwActivity.getString(R.string.changepw_edittext_02_under_red));
            }
            changePwActivity.textUnder02.setVisibility(View.VISIBLE);
        } else {
            changePwActivity.textUnder02.setVisibility(View.GONE);
        }
        // Runs after every edit, including ones that clear the error, so the button always
        // reflects the current text.
        ChangePwActivity.updateNextButtonState(changePwActivity);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
