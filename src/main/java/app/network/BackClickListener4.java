package app.network;

import android.view.View;

import kr.co.lanvetec.app.ApplicationActivity;

public final class BackClickListener4 implements View.OnClickListener {
    public final ApplicationActivity activity;

    public BackClickListener4(ApplicationActivity applicationActivity) {
        this.activity = applicationActivity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }
}
