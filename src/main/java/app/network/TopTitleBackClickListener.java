/*
 * Sends every click on the view it is set on to the held activity's onBackPressed, so the click
 * acts like the system back key.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

public final class TopTitleBackClickListener implements View.OnClickListener {
    public final ApplicationActivity activity;

    public TopTitleBackClickListener(ApplicationActivity applicationActivity) {
        this.activity = applicationActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }
}
