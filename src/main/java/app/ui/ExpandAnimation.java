/*
 * Grows a view's layout height linearly from zero to targetHeight, then switches it to
 * wrap-content on the final frame so the view keeps its natural size.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    public final int targetHeight;
    public final View view;

    public ExpandAnimation(int targetHeight, View view) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = this.view;
        // -2 is WRAP_CONTENT. Example: targetHeight 300 at time 0.5 gives 150.
        view.getLayoutParams().height = interpolatedTime == 1.0f ? -2 : (int) (this.targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override // android.view.animation.Animation
    public boolean willChangeBounds() {
        return true;
    }
}
