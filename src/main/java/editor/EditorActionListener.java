package editor;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kr.co.lanvetec.app.ChangeNicknameActivity;

/**
 * The keyboard's Done action on the nickname screen's input: kind 1 runs the nickname check, as a
 * tap on the validation button would. Other actions are left to the default handling.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ChangeNicknameActivity activity;
    public final int kind;

    public EditorActionListener(ChangeNicknameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        if (kind == 1) {
            activity.binding.changeNicknameValiBtn.performClick();
        }
        return true;
    }
}
