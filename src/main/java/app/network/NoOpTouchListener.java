/*
 * Swallows every touch on its view by returning true, so no touch event passes through.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
