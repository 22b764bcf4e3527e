/*
 * After each edit to a code field, checks whether all fields together form a valid user code. If
 * they do, it clears focus and passes the joined code string to the activity's view model. It
 * never moves focus between fields itself.
 */
package app.smarttv.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class UserCodeTextWatcher implements TextWatcher {
    public final SmartTvLoginFragment fragment;

    public UserCodeTextWatcher(SmartTvLoginFragment smartTvLoginFragment) {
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

        // Runs on every change, deletions included, so each edit that leaves the code valid
        // submits it again.
        if (SmartTvLoginFragment.isValidUserCode(fragment, fragment.getEditTexts())) {
            // Focus is cleared before the code goes to the view model.
            SmartTvLoginFragment.clearFocus(fragment);
            net.lanvetec.presentation.stv.SmartTvLoginViewModel loginActivityViewModel =
                    SmartTvLoginFragment.getActivityViewModel(fragment);
            String userCode = SmartTvLoginFragment.getUserCodeStr(fragment, fragment.getEditTexts());

            loginActivityViewModel.completeInputUserCode(userCode);
        }
    }
}
