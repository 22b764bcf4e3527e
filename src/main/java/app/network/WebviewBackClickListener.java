/*
 * Routes any click on its view to the web view activity's back handling; the clicked view itself
 * is not used.
 */
package app.network;

import android.view.View;

import kr.co.lanvetec.app.NmWebviewActivity;

public final class WebviewBackClickListener implements View.OnClickListener {
    public final NmWebviewActivity activity;

    public WebviewBackClickListener(NmWebviewActivity nmWebviewActivity) {
        this.activity = nmWebviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
