package app.network;

import android.telephony.PhoneNumberFormattingTextWatcher;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.OauthValidateMemberActivity;

/**
 * Formats phone input as typed and enables the next button once the member-validation field holds
 * a complete mobile number.
 */
public final class OauthValidateMemberPhoneWatcher extends PhoneNumberFormattingTextWatcher {

    public final OauthValidateMemberActivity activity;

    public OauthValidateMemberPhoneWatcher(OauthValidateMemberActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback for text changing.
     * @param s Character sequence.
     * @param start String start position.
     * @param before Length of the replaced text.
     * @param count Length of the new text.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The superclass inserts the locale's formatting separators, so the field text read below
        // may contain dashes.
        super.onTextChanged(s, start, before, count);

        String number = this.activity.binding.validateMemberEdittext01.getText().toString().replace("-", "");

        // Mobile number: 010, 011 or 016-019 followed by 3 or 4 digits and then 4 digits
        if (Pattern.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$", number)){
            OauthValidateMemberActivity.updateNextButton(this.activity);
        }
    }
}
