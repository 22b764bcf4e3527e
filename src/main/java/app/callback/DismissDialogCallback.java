/*
 * result handler for SendBird calls made from a ReloadableFragment. whatever the exception and
 * whatever type was given, onResult asks the fragment's loading dialog handler to dismiss its
 * dialog. the exception is not examined, so success and failure end the same way.
 */
package app.callback;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.ErrorResultCallback;
import com.sendbird.android.SendBirdErrorCallback;

public final class DismissDialogCallback implements ErrorResultCallback, SendBirdErrorCallback {
    public final int type;
    public final ReloadableFragment activity;

    public DismissDialogCallback(ReloadableFragment activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(SendBirdException e) {
        switch (type) {
            case 0:
                activity.loadingDialogHandler.shouldDismissLoadingDialog();
                return;
            default:
                activity.loadingDialogHandler.shouldDismissLoadingDialog();
        }
    }
}
