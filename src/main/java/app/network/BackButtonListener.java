/*
 * Click handler that forwards a view click to the activity's back handling, so a button acts like
 * the system back key.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

public final class BackButtonListener implements View.OnClickListener {

    public final ApplicationActivity activity;

    public BackButtonListener(ApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
