/*
 * Logs every key code it receives and consumes only key code 66, returning false for all other
 * keys.
 */
package chat.view;

import android.view.KeyEvent;
import android.view.View;

import log.ChatLog;
import strings.StringConcat;

public final class EnterKeyListener implements View.OnKeyListener {
    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The event action is not checked, so both the key-down and key-up events of a press are
        // logged and, for code 66, consumed.
        ChatLog.i(StringConcat.concat("setOnKeyListener === ", keyCode));
        // Consume the enter key
        return keyCode == 66;
    }
}
