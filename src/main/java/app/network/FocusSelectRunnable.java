/*
 * When run, moves focus to the given view, makes it focusable in touch mode and selects all its
 * text. The view must be an EditText, or the cast throws.
 */
package app.network;

import android.view.View;
import android.widget.EditText;

public final class FocusSelectRunnable implements Runnable {

    public final View view;

    public FocusSelectRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        View view2 = this.view;
        view2.requestFocus();
        view2.setFocusableInTouchMode(true);
        ((EditText) view2).selectAll();
    }
}
