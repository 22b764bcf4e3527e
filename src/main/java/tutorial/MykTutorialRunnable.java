package tutorial;

import android.view.View;

import app.dialog.MyPageFragment;

/**
 * Posted task that shows the my page tutorial layer (kind 15), as MainActivityTask kind 0 shows the
 * home one.
 */
public final class MykTutorialRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MykTutorialRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        MyPageFragment fragment = (MyPageFragment) target;
        fragment.binding.mykTutoMyLayout.setVisibility(View.VISIBLE);
    }
}
