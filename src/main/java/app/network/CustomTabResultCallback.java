package app.network;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.billing.Logger;

/**
 * Result of the custom tab launched by CustomTabsHelper: only logged, since the login answer
 * comes back through the app's deep link (onNewIntent), not through this result.
 */
public final class CustomTabResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public CustomTabResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Logger.logError("customTab onActivityResult === " + (result == null ? "null" : result.getResultCode()));
    }
}
