/*
 * Formats a phone number as the user types and validates the result. It enables the next button
 * and hides the hint only when the digits form an accepted mobile number.
 */
package app.network;

import android.view.View;
import android.telephony.PhoneNumberFormattingTextWatcher;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.FindIdActivity;
import kr.co.lanvetec.app.R;

public final class PhoneNumberWatcher extends PhoneNumberFormattingTextWatcher {
    public final FindIdActivity activity;

    public PhoneNumberWatcher(FindIdActivity findIdActivity) {
        this.activity = findIdActivity;
    }

    @Override // android.telephony.PhoneNumberFormattingTextWatcher, android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The parent's formatting handling runs first. The check below then reads the field's full
        // current text, not just the changed part.
        super.onTextChanged(charSequence, i, i2, i3);
        FindIdActivity findIdActivity = this.activity;
        // Matches 01 followed by 0, 1 or 6 to 9, then 3 or 4 digits and 4 digits, e.g. 01012345678
        // with 11 digits; separators added by formatting are removed before this match.
        if (Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", findIdActivity.phoneEdit.getText().toString().replaceAll("[\\s-]", ""))) {
            // On a valid number the hint is hidden and the next button becomes clickable with the
            // selected background.
            findIdActivity.hintText.setVisibility(View.GONE);
            findIdActivity.nextButton.setClickable(true);
            findIdActivity.nextButton.setBackgroundResource(R.drawable.radius_border_btn_next_sel);
            return;
        }
        // Any partial or invalid number, for example "010123", shows the hint and disables the
        // button again.
        findIdActivity.hintText.setVisibility(View.VISIBLE);
        findIdActivity.nextButton.setClickable(false);
        findIdActivity.nextButton.setBackgroundResource(R.drawable.radius_border_btn_next_unsel);
    }
}
