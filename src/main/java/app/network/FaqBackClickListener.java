/*
 * Click listener for the FAQ board screen that handles a tap on its view the same way as a system
 * back press on that activity.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.FaqBoardActivity;

public final class FaqBackClickListener implements View.OnClickListener {
    public final FaqBoardActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }

    public FaqBackClickListener(FaqBoardActivity faqBoardActivity) {
        this.activity = faqBoardActivity;
    }
}
