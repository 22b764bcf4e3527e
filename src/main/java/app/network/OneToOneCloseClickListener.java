/*
 * Click handler that hands a tap to the board activity's own back handling, so closing follows the
 * Back key path.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.OneToOneBoardActivity;

public final class OneToOneCloseClickListener implements View.OnClickListener {
    public final OneToOneBoardActivity activity;

    public OneToOneCloseClickListener(OneToOneBoardActivity oneToOneBoardActivity) {
        this.activity = oneToOneBoardActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
