package app.network;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.billing.AppUtils;
import app.billing.Logger;

/**
 * Receives this install's push token when the token request completes and stores it under
 * "pushToken", where sendPushToken reads it back to register it with the server.
 */
public final class PushTokenListener implements OnCompleteListener<String> {
    public final Context context;
    public final int type;

    public PushTokenListener(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Logger.logError("push token failed === " + task.getException());
            return;
        }
        String token = task.getResult();
        Logger.logError("push token === " + token);
        AppUtils.putSharedPreference(context, "pushToken", token);
    }
}
