/*
 * animator listener that makes the given layout visible as soon as its animation starts, so the
 * first animated frame is already on screen.
 */
package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

final public class ShowViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowViewAnimatorListener(FrameLayout layout) {
        super();
        this.view = layout;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        view.setVisibility(View.VISIBLE);
    }
}
