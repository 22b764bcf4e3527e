/*
 * Routes any click on its view to the activity's back handling; the clicked view is not read.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

public final class TopmenuCloseClickListener implements View.OnClickListener {
    public final ApplicationActivity activity;

    public TopmenuCloseClickListener(ApplicationActivity applicationActivity) {
        this.activity = applicationActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
