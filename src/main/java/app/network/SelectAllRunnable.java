/*
 * When run, focuses the given view, enables touch-mode focus and selects all of its text. The view
 * must be an EditText, or the cast fails.
 */
package app.network;

import android.view.View;
import android.widget.EditText;

public final class SelectAllRunnable implements Runnable {

    public final View view;

    public SelectAllRunnable(View view) {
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
