/*
 * Watches the email field of OauthChangeOtherInfoActivity and asks the activity to recompute its
 * Next button after every edit; the two earlier TextWatcher callbacks do nothing.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;

import kr.co.lanvetec.app.OauthChangeOtherInfoActivity;

/**
 * Email field watcher of OauthChangeOtherInfoActivity: every edit re-checks the Next button.
 */
public final class OauthChangeOtherInfoEmailWatcher implements TextWatcher {
    public final OauthChangeOtherInfoActivity activity;

    public OauthChangeOtherInfoEmailWatcher(OauthChangeOtherInfoActivity activity) {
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
        // This runs once the Editable already holds the new text, so updateNextButton sees the
        // finished value.
        activity.updateNextButton();
    }
}
