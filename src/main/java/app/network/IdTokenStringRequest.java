/*
 * A Volley GET string request (method code 0). Its response goes to a phone-change listener and
 * its errors to a change-phone-code error listener. Each send carries AppVersion, OsVersion built
 * from the Android release and SDK level, and an Authorization value from the Bearer prefix plus
 * the static idToken.
 */
package app.network;

import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.bitmovin.player.core.util.PlayerHelpers;

import java.util.HashMap;
import java.util.Map;

import app.debug.DebugLog;
import kr.co.lanvetec.app.ApplicationActivity;

public final class IdTokenStringRequest extends StringRequest {

    public IdTokenStringRequest(String str, PhoneChangeListener phoneChangeListener, ChangePhoneCodeErrorListener changePhoneCodeErrorListener) {
        super(0, str, phoneChangeListener, changePhoneCodeErrorListener);
    }

    @Override
    public final Map getHeaders() throws AuthFailureError {
        // Headers are built fresh per call, so a token updated after the request was created is
        // still the one sent.
        HashMap hashMap = new HashMap();
        DebugLog.logAppend(new StringBuilder("=== idToken ====>"), ApplicationActivity.idToken);
        Object obj = "AppVersion";
        String str = "Bearer ";
        hashMap.put(obj, ApplicationActivity.app_version);
        // And_%s(%s) takes the release and SDK level for the OsVersion key; Bearer plus idToken
        // fills the Authorization key.
        PlayerHelpers.appendAndPut(PlayerHelpers.formatIntoMap("And_%s(%s)", new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, hashMap, "OsVersion", str), ApplicationActivity.idToken, hashMap, "Authorization");
        return hashMap;
    }
}
