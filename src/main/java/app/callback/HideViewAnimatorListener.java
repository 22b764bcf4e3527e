/*
 * animator listener that hides the given layout only once its animation ends. the view stays
 * visible while it animates and is then taken out of layout with GONE.
 */
package app.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

final public class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;

    public HideViewAnimatorListener(FrameLayout layout) {
        super();
        this.view = layout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.setVisibility(View.GONE);
    }
}
