/*
 * Live validation for the new-number field on the change-phone screen. After the platform
 * formatter handles the edit, the number is checked against the mobile pattern and compared with
 * the current phone, and the request button and the same-number error label are switched to match.
 */
package app.network;

import android.view.View;
import android.telephony.PhoneNumberFormattingTextWatcher;

import androidx.core.content.ContextCompat;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.ChangePhoneActivity;
import kr.co.lanvetec.app.R;

public final class ChangePhoneTextWatcher extends PhoneNumberFormattingTextWatcher {
    public final ChangePhoneActivity activity;

    public ChangePhoneTextWatcher(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override // android.telephony.PhoneNumberFormattingTextWatcher, android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        String val = s.toString();
        // Example: 010-1234-5678 becomes 01012345678 (010, 1234, 5678) and passes; 0111234567 also
        // passes with a three-digit middle block; 01212345678 fails on its third digit.
        String value = val.replace("-", "");
        ChangePhoneActivity changePhoneActivity = this.activity;
        // The pattern is checked against the field text with the dashes stripped.
        if (Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", value) && !value.equals(changePhoneActivity.phone)) {
            // A valid number that differs from the current one enables the button with highlighted
            // text and the selected border.
            changePhoneActivity.binding.changephoneBtn01.setEnabled(true);
            changePhoneActivity.binding.changephoneBtn01.setTextColor(ContextCompat.getColor(changePhoneActivity, R.color.color_2affcc));
            changePhoneActivity.binding.changephoneBtn01.setBackgroundResource(R.drawable.changephone_border_sel);
            return;
        }
        // The same number as the current one is flagged as an error
        if (value.equals(changePhoneActivity.phone)) {
            changePhoneActivity.binding.changephoneErr01.setVisibility(View.VISIBLE);
        } else {
            changePhoneActivity.binding.changephoneErr01.setVisibility(View.INVISIBLE);
        }
        // Any other input, including a half-typed number, leaves the button disabled with grey
        // text and the plain border.
        changePhoneActivity.binding.changephoneBtn01.setEnabled(false);
        changePhoneActivity.binding.changephoneBtn01.setTextColor(ContextCompat.getColor(changePhoneActivity, R.color.color_595959));
        changePhoneActivity.binding.changephoneBtn01.setBackgroundResource(R.drawable.changephone_border);
    }
}
