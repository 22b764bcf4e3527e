package app.network;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import kr.co.lanvetec.app.ChangeEmailActivity;
import kr.co.lanvetec.app.R;

/**
 * Checks the new e-mail on each edit and refreshes the change button.
 */
public final class ChangeEmailTextWatcher implements TextWatcher {
    public final ChangeEmailActivity activity;

    public ChangeEmailTextWatcher(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ChangeEmailActivity activity = this.activity;
        // Next is active only for a well-formed address that differs from the current one.
        String text = editable.toString().trim();
        boolean wellFormed = Patterns.EMAIL_ADDRESS.matcher(text).matches();
        boolean valid = wellFormed && !text.equals(activity.useremmail);
        // the bad e-mail message shows under a typed address that is not one
        activity.binding.changeemailUnder01.setVisibility(text.isEmpty() || wellFormed ? View.GONE : View.VISIBLE);
        activity.binding.changeemailBtnNext.setClickable(valid);
        activity.binding.changeemailBtnNext.setBackgroundResource(valid ? R.drawable.radius_border_btn_next_sel : R.drawable.radius_border_btn_next_unsel);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
