/*
 * Click listener that sends any click on its view to the held activity's back-press handling, the
 * same path the system back key takes.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final ApplicationActivity activity;

    public BackPressClickListener(ApplicationActivity applicationActivity) {
        this.activity = applicationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
