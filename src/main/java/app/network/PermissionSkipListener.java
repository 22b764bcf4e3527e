/*
 * Click handler that skips the permission screen by starting the splash screen.
 */
package app.network;

import android.content.Intent;
import android.view.View;

import kr.co.lanvetec.app.PermissionActivity;
import kr.co.lanvetec.app.SplashActivity;

public final class PermissionSkipListener implements View.OnClickListener {
    public final PermissionActivity activity;

    public PermissionSkipListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    public final void onClick(View view) {
        int defaultCode = PermissionActivity.DEFAULT_CODE;
        PermissionActivity permissionActivity = this.activity;
        permissionActivity.startActivity(new Intent(permissionActivity, SplashActivity.class));
        // Finishing removes the permission screen from the back stack, so Back from the splash
        // screen does not return here.
        permissionActivity.finish();
    }
}
