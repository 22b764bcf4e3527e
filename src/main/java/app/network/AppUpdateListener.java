/*
 * Handles Play in-app update checks for IntroActivity, serving as both the success and the failure
 * callback of the update-info task. Mode 0 resumes an immediate update flow that is already
 * running. Any other mode decides whether an update is needed: it uses the activity's pendingFlags
 * to choose between two dialogs, or moves on to the next screen. A failed check also moves on, so
 * a lookup error does not stop the intro.
 */
package app.network;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import kr.co.lanvetec.app.IntroActivity;
import kr.co.lanvetec.app.R;

public final class AppUpdateListener implements OnSuccessListener, OnFailureListener {

    public final IntroActivity activity;
    /**
     * 0 selects the resume check; any other value selects the first update check.
     */
    public final int mode;

    public AppUpdateListener(IntroActivity i_activity, int i_value) {
        this.mode = i_value;
        this.activity = i_activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        IntroActivity activity = this.activity;
        switch (i) {
            case 0:
                // Resumes an update flow that is already in progress.
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                int i2 = IntroActivity.NONE;
                activity.getClass();
                // In Play Core, availability 3 means a developer-triggered update is in progress,
                // and update type 1 is IMMEDIATE. The result comes back to the activity with
                // request code 123.
                if (appUpdateInfo.updateAvailability() == 3) {
                    try {
                        activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 123);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) obj;
                int i3 = IntroActivity.NONE;
                activity.getClass();
                Logger.logError("checkAppUpdate() onSuccess === " + appUpdateInfo2.updateAvailability());
                // Availability 2 means an update is available. The prompt is shown only when the
                // IMMEDIATE type (1) is also allowed; otherwise control falls through to the next
                // screen.
                if (appUpdateInfo2.updateAvailability() == 2 && appUpdateInfo2.isUpdateTypeAllowed(1)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("=== Need to update ");
                    Logger.logError(sb.append(activity.pendingFlags).toString());
                    // pendingFlags 0 shows dialog 111 with NEXT_UPDATE, and 1 shows dialog 222
                    // with FINISH_UPDATE. Any other value returns with no dialog and no screen
                    // change. The open dialog is kept in nowMessageDlg.
                    if (activity.pendingFlags == 0) {
                        activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 111, R.string.intro_update_title, R.string.intro_update_msg1, ButtonAction.NEXT_UPDATE);
                        return;
                    } else if (activity.pendingFlags == 1) {
                        activity.nowMessageDlg = MessageBox.showMessageBox(activity, activity, 222, R.string.intro_update_title, R.string.intro_update_msg2, ButtonAction.FINISH_UPDATE);
                        return;
                    } else {
                        return;
                    }
                }
                Logger.logError("=== No need to update ");
                activity.moveToNextScreen();
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = IntroActivity.NONE;
        IntroActivity introActivity = this.activity;
        introActivity.getClass();
        Logger.logError("checkAppUpdate() onFailure === " + exc);
        // A failed update lookup is logged and treated like "no update", so the intro still
        // proceeds.
        introActivity.moveToNextScreen();
    }
}
