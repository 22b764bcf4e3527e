/*
 * Sends a tap on the FAQ board's close control to the activity's back handling, so closing acts
 * like pressing back.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.FaqBoardActivity;

public final class FaqCloseClickListener implements android.view.View.OnClickListener{

    public final FaqBoardActivity activity;

    public FaqCloseClickListener(FaqBoardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
