package app.network;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.billing.Logger;

/**
 * Told when the custom tab opened for login is closed. The login itself comes back through the
 * app's redirect (onNewIntent), so the result is only logged.
 */
public final class CustomTabResultListener implements ActivityResultCallback<ActivityResult> {
    public final Context context;
    public final int type;

    public CustomTabResultListener(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Logger.logError("customTab result === " + result.getResultCode());
    }
}
