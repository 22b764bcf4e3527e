package app.network;

import android.view.View;

import kr.co.lanvetec.app.OneToOneBoardActivity;

public final class BackClickListener3 implements View.OnClickListener {
    public final OneToOneBoardActivity activity;

    public BackClickListener3(OneToOneBoardActivity oneToOneBoardActivity) {
        this.activity = oneToOneBoardActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
