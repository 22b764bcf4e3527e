/*
 * Smooth scroller for a RecyclerView. Once the target view is laid out, it computes an offset on
 * each axis the layout manager can scroll and animates by that offset with deceleration, at a
 * speed scaled to screen density.
 */
package app.billing;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

// position center
public final class CenterSmoothScroller extends LinearSmoothScroller {

    public final RecyclerView.LayoutManager layoutManager;

    public CenterSmoothScroller(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        int[] snapDistances = new int[2];

        // An axis the layout manager cannot scroll keeps an offset of 0.
        if (layoutManager.canScrollHorizontally()) {
            snapDistances[0] = AppUtils.calcOffsetToCenter(layoutManager, targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }

        if (layoutManager.canScrollVertically()) {
            snapDistances[1] = AppUtils.calcOffsetToCenter(layoutManager, targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }

        int dx = snapDistances[0];
        int dy = snapDistances[1];
        // The duration follows the larger of the two offsets; when both are 0 the time is 0, and
        // the action is left as it was.
        final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 420 dpi this is 70 / 420 ≈ 0.167 ms, so 600 px take about 100
        // ms before the deceleration stretch is applied.
        return 70f / displayMetrics.densityDpi;
    }
}
