/*
 * Keeps the activity passed at construction and calls that same activity's onBackPressed on each
 * click; the clicked view is never read.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Click listener that runs the activity's normal back handling.
 */
public final class TopTitleCloseClickListener implements View.OnClickListener {

    public final ApplicationActivity activity;

    public TopTitleCloseClickListener(ApplicationActivity applicationactivity) {
        super();
        activity = applicationactivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
