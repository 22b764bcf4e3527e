/*
 * Declares the single call that fills the members of the permission activity.
 */
package app.network;

import kr.co.lanvetec.app.ShowPermissionActivity;

public interface ShowPermissionInjector {
    void injectShowPermissionActivity(ShowPermissionActivity showPermissionActivity);
}
