package app.network;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.WakeupAccountActivity;

public final class WakeupPhoneTextWatcher extends PhoneNumberFormattingTextWatcher {
    public final WakeupAccountActivity activity;

    public WakeupPhoneTextWatcher(WakeupAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        WakeupAccountActivity activity = this.activity;
        // Expects 010, 011 or 016 to 019 followed by 3 or 4 digits and then 4 more, for example
        // 01012345678. Formatting separators are removed from the field text before it is checked.
        if (!Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", activity.binding.wakeupaccountEditTextPhone.getText().toString().replaceAll("[\\s-]", ""))) {
            activity.binding.wakeupaccountEditTextPhoneErr.setVisibility(View.VISIBLE);
        } else {
            activity.binding.wakeupaccountEditTextPhoneErr.setVisibility(View.GONE);
        }
        // The next button is re-evaluated on every edit, whether the number is valid or not.
        WakeupAccountActivity.updateNextButton(activity);
    }
}
