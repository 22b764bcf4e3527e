/*
 * Routes any click on its view to the board activity's back handling, the same method the system
 * back button calls.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.OneToOneBoardActivity;

public final class OneToOneBackClickListener implements View.OnClickListener {
    public final OneToOneBoardActivity activity;

    public OneToOneBackClickListener(OneToOneBoardActivity oneToOneBoardActivity) {
        this.activity = oneToOneBoardActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
