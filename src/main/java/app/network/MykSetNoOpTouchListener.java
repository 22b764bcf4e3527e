/*
 * Returning true marks each touch as handled, so the view's own click and scroll handling never
 * receives it.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

// consumes every touch event
public final class MykSetNoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
