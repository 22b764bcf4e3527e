package com.sendbird.android;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Loads the SDK's preferences into ne_2 on the thread that ne_2 starts for it.
 */
public final class me_2 implements Callable<Void> {
    public final Context h;

    public me_2(Context context) {
        this.h = context;
    }

    @Override
    public Void call() {
        ne_2.a = h.getApplicationContext().getSharedPreferences("chat_sdk_preferences", Context.MODE_PRIVATE);
        return null;
    }
}
