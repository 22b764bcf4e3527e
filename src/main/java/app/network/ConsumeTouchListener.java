/*
 * Swallows every touch on the view it is attached to. Returning true stops the view's own touch
 * handling, so taps and clicks there do nothing.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
