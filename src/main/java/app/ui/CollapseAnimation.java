/*
 * Shrinks a view's layout height linearly from initialHeight toward zero as the animation runs,
 * then marks the view GONE on the final frame.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    public final int initialHeight;
    public final View view;

    public CollapseAnimation(int initialHeight, View view) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // On the last frame the height stays at the previous frame's value, and GONE hides the
        // view instead.
        boolean isCompletelyCollapsed = interpolatedTime == 1.0f;
        View view = this.view;
        if (isCompletelyCollapsed) {
            view.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Example: initialHeight 200 at time 0.25 gives 200 - 50 = 150.
        layoutParams.height = this.initialHeight - ((int) (this.initialHeight * interpolatedTime));
        view.requestLayout();
    }

    @Override // android.view.animation.Animation
    public boolean willChangeBounds() {
        return true;
    }
}
