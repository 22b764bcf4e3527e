package support;

import android.view.View;

import kr.co.lanvetec.app.RegEmailActivity;

/**
 * On leaving the e-mail field, shows the red line under it when the address is not well formed.
 */
public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final RegEmailActivity activity;

    public EmailFocusListener(RegEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String text = activity.emailEdit.getText() == null ? "" : activity.emailEdit.getText().toString().trim();
        boolean bad = !text.isEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(text).matches();
        activity.emailUnderline.setVisibility(!hasFocus && bad ? View.VISIBLE : View.GONE);
    }
}
