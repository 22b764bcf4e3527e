/*
 * Editor action listener that consumes only the IME "done" action.
 */
package app.smarttv.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class DoneEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SmartTvLoginFragment.Companion companion = SmartTvLoginFragment.Companion;
        // Returning false for any other action leaves it to the text view's default handling.
        return actionId == EditorInfo.IME_ACTION_DONE;
    }
}
