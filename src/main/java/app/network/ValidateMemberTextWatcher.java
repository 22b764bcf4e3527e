/*
 * Validates the name field of OauthValidateMemberActivity after every edit. It shows or hides an
 * error label, then always refreshes the next button's state.
 */
package app.network;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.OauthValidateMemberActivity;

public final class ValidateMemberTextWatcher implements TextWatcher {

    public final OauthValidateMemberActivity activity;

    public ValidateMemberTextWatcher(OauthValidateMemberActivity oauthValidateMemberActivity) {
        this.activity = oauthValidateMemberActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        OauthValidateMemberActivity oauthValidateMemberActivity = this.activity;
        // The name must be 2 to 15 chars long and contain only ASCII letters, digits, Hangul jamo
        // ㄱ-ㅎ or syllables 가-힣, whitespace, or ASCII punctuation. For example, "Kim" passes, "A"
        // fails on length, and "名前" fails the pattern.
        if (oauthValidateMemberActivity.binding.validateMemberEditTextName.length() < 2 || oauthValidateMemberActivity.binding.validateMemberEditTextName.length() > 15 || !Pattern.matches("^[a-zA-Z0-9ㄱ-ㅎ가-힣\\s\\p{Punct}]*$", oauthValidateMemberActivity.binding.validateMemberEditTextName.getText())) {
            oauthValidateMemberActivity.binding.validateMemberEditTextNameErr.setVisibility(View.VISIBLE);
        } else {
            oauthValidateMemberActivity.binding.validateMemberEditTextNameErr.setVisibility(View.GONE);
        }
        // Runs on every change, valid or not, so the button's state always reflects the latest
        // text.
        OauthValidateMemberActivity.updateNextButton(oauthValidateMemberActivity);
    }

    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    @Override public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }
    @Override public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { }
}
