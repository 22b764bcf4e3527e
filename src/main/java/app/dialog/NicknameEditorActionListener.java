/*
 * Lets the keyboard's Done action submit the nickname by clicking the nickname button.
 */
package app.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NicknameEditorActionListener implements TextView.OnEditorActionListener {
    public final MessageBox holder;

    public NicknameEditorActionListener(MessageBox messageBox) {
        this.holder = messageBox;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE; other actions return false so the default handling
        // still runs.
        if (i != 6) {
            return false;
        }
        // performClick goes through the button's own click listener, the same path as a tap.
        this.holder.m_nicknameBtn.performClick();
        return true;
    }
}
