package support;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import kr.co.lanvetec.app.RegEmailActivity;
import kr.co.lanvetec.app.R;

/**
 * Checks the new contact e-mail on each edit and refreshes the next button.
 */
public final class EmailTextWatcher implements TextWatcher {
    public final RegEmailActivity activity;

    public EmailTextWatcher(RegEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        RegEmailActivity activity = this.activity;
        // A malformed address shows the red line under the field and keeps next inactive.
        String text = editable.toString().trim();
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(text).matches();
        activity.emailUnderline.setVisibility(valid || text.isEmpty() ? View.GONE : View.VISIBLE);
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
