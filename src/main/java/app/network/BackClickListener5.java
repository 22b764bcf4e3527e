package app.network;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Click listener that runs the activity's normal back handling.
 */
public final class BackClickListener5 implements View.OnClickListener {

    public final ApplicationActivity activity;

    public BackClickListener5(ApplicationActivity applicationactivity) {
        super();
        activity = applicationactivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
