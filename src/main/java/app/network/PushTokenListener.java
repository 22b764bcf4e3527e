package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.billing.AppUtils;
import app.billing.Logger;

/**
 * Keeps the messaging token under "pushToken", the key the login screen sends to /apush/token;
 * a failed task keeps the previous value.
 */
public final class PushTokenListener implements OnCompleteListener<String> {
    public final Context context;
    public final int kind;

    public PushTokenListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Logger.logError("getToken() failed === " + task.getException());
            return;
        }
        String token = task.getResult();
        Logger.logError("getToken() === " + (token == null ? "null" : "****"));
        AppUtils.putSharedPreference(context, "pushToken", token);
    }
}
