/*
 * Connects an editable field to OauthRegistrationOtherInfoActivity. Only afterTextChanged does any
 * work: it calls updateNextButtonState once for each edit.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.OauthRegistrationOtherInfoActivity;

/**
 * Email field watcher of OauthRegistrationOtherInfoActivity: every edit re-checks the Next button.
 */
public final class EmailTextWatcher implements TextWatcher {
    /**
     * Kept for the watcher's whole lifetime, and every edit calls back into this activity.
     */
    public final OauthRegistrationOtherInfoActivity activity;

    public EmailTextWatcher(OauthRegistrationOtherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after the edit is applied, so any state read during the check already includes the
        // new text.
        activity.updateNextButtonState();
    }
}
