/*
 * Checks the profile name field after each edit, shows the warning view for a bad name, and then
 * asks the activity to re-evaluate all of its inputs.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.regex.Pattern;

import kr.co.lanvetec.app.ChangeProfileActivity;

public final class ChangeProfileNameWatcher implements TextWatcher {
    public final ChangeProfileActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        ChangeProfileActivity activity = this.activity;
        String trim = CommonUtils.getTrimmedText(activity.binding.changeprofileEdittext01);

        // A name passes only if it has 2 to 15 characters after trimming and every character is a
        // letter from the pattern's ranges. For example, ab passes, while a (too short) or ab1
        // (contains a digit) fails.
        if (trim.length() < 2 || trim.length() > 15 || !Pattern.matches("^[a-zA-Z\u3131-\u314e가-힣]*$", trim)) {
            activity.binding.changeprofileUnder01.setVisibility(View.VISIBLE);
        } else {
            activity.binding.changeprofileUnder01.setVisibility(View.GONE);
        }

        // Called whichever way the check went, so the activity's combined validation sees every
        // change.
        activity.validateInputs();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public ChangeProfileNameWatcher(ChangeProfileActivity activity) {
        this.activity = activity;
    }
}
