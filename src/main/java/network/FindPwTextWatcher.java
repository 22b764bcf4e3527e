package network;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import kr.co.lanvetec.app.FindPwActivity;
import kr.co.lanvetec.app.R;

/**
 * Enables the next button once the e-mail field holds a valid address.
 */
public final class FindPwTextWatcher implements TextWatcher {
    public final FindPwActivity activity;

    public FindPwTextWatcher(FindPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        FindPwActivity activity = this.activity;
        // Next is active only for a well-formed e-mail address.
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(editable.toString().trim()).matches();
        activity.nextButton.setClickable(valid);
        activity.nextButton.setBackgroundResource(valid ? R.drawable.radius_border_btn_next_sel : R.drawable.radius_border_btn_next_unsel);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
