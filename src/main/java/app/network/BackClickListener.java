/*
 * Click listener that forwards every tap on its view to the held activity's back-press handling,
 * so the view acts like the back key.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

public final class BackClickListener implements View.OnClickListener {

    public final ApplicationActivity activity;

    public BackClickListener(ApplicationActivity applicationActivity) {
        this.activity = applicationActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
