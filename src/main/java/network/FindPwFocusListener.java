package network;

import android.view.View;

import kr.co.lanvetec.app.FindPwActivity;

/**
 * Shows the hint under the e-mail field only while the field is out of focus and empty.
 */
public final class FindPwFocusListener implements View.OnFocusChangeListener {
    public final FindPwActivity activity;

    public FindPwFocusListener(FindPwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        boolean empty = activity.emailEdit.getText() == null || activity.emailEdit.getText().length() == 0;
        activity.emailHint.setVisibility(!hasFocus && empty ? View.VISIBLE : View.GONE);
    }
}
