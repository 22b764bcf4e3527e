package com.sendbird.android;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Loads the SDK's preferences into SdkPreferences on the thread that SdkPreferences starts for it.
 */
public final class SdkPreferencesLoader implements Callable<Void> {
    public final Context context;

    public SdkPreferencesLoader(Context context) {
        this.context = context;
    }

    @Override
    public Void call() {
        SdkPreferences.preferences = context.getApplicationContext().getSharedPreferences("chat_sdk_preferences", Context.MODE_PRIVATE);
        return null;
    }
}
