// Stand-in for the Kakao SDK (not served here): KakaoSdk.init keeps the app key for the SDK's other calls.
package com.kakao.sdk.common;

import android.content.Context;

/**
 * Holds the application context and the native app key given to init.
 */
public final class KakaoSdk {
    private static Context applicationContext;
    private static String appKey;

    private KakaoSdk() {
    }

    public static synchronized void init(Context context, String key) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appKey = key;
    }

    public static synchronized String getAppKey() {
        if (appKey == null) {
            throw new IllegalStateException("KakaoSdk is not initialized. Call KakaoSdk.init first.");
        }
        return appKey;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
