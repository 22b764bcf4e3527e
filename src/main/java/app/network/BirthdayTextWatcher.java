/*
 * Validates the birth date typed on the account wake-up screen after every edit. It computes an
 * age into the activity's age field and shows or hides the birth error text accordingly. It then
 * asks the activity to update its next button.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.R;
import kr.co.lanvetec.app.WakeupAccountActivity;

import app.billing.AppUtils;

public final class BirthdayTextWatcher implements TextWatcher {
    public final WakeupAccountActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
        WakeupAccountActivity wakeupActivity = this.activity;
        // birth date as yyyyMMdd
        if (wakeupActivity.binding.wakeupaccountEditTextBirth.length() >= 8 && Pattern.matches("^([1-9][0-9])[0-9]{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])$", wakeupActivity.binding.wakeupaccountEditTextBirth.getText())) {
            // The age comes from AppUtils.birthdayCheck on the edited text, and the limits below
            // accept 14 through 130 inclusive. An age of 13 shows the under-age message and 131
            // shows the over-age one.
            wakeupActivity.age = AppUtils.birthdayCheck(editable.toString());
            if (wakeupActivity.age < 14) {
                wakeupActivity.binding.wakeupaccountEditTextBirthErr.setVisibility(View.VISIBLE);
                wakeupActivity.binding.wakeupaccountEditTextBirthErr.setText(wakeupActivity.getString(R.string.emailsignup_text_age_under_err));
            } else if (wakeupActivity.age > 130) {
                wakeupActivity.binding.wakeupaccountEditTextBirthErr.setVisibility(View.VISIBLE);
                wakeupActivity.binding.wakeupaccountEditTextBirthErr.setText(wakeupActivity.getString(R.string.emailsignup_text_age_over_err));
            } else {
                wakeupActivity.binding.wakeupaccountEditTextBirthErr.setVisibility(View.GONE);
            }
        } else {
            // Invalid or partial input only makes the error view visible; its text stays as it was
            // last set.
            wakeupActivity.binding.wakeupaccountEditTextBirthErr.setVisibility(View.VISIBLE);
        }

        // Runs after every branch, valid or not, so the button update follows each edit.
        WakeupAccountActivity.updateNextButton(wakeupActivity);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    public BirthdayTextWatcher(WakeupAccountActivity activity) {
        this.activity = activity;
    }
}
