package app.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.Logger;
import kr.co.lanvetec.app.OauthLoginActivity;

/**
 * loginSuccess from the login page's script, run on the activity's handler: the same ending as the
 * login-success deep link. A message carrying a code ({"code": ...}) exchanges it at /token;
 * otherwise the page already set the session cookie and the session is validated.
 */
public final class OauthLoginSuccessRunnable implements Runnable {
    public final int kind;
    public final OauthLoginJsBridge bridge;
    public final String message;

    public OauthLoginSuccessRunnable(int kind, OauthLoginJsBridge bridge, String message) {
        this.kind = kind;
        this.bridge = bridge;
        this.message = message;
    }

    @Override
    public final void run() {
        OauthLoginActivity activity = bridge.activity;
        Logger.logError("loginSuccess() === ");
        activity.isLoginHostAction = true;
        activity.isCustomTabStart = false;
        String code = "";
        try {
            if (!TextUtils.isEmpty(message)) {
                code = new JSONObject(message).optString("code", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(code)) {
            activity.connectApi("/session/validate");
            return;
        }
        JSONObject sendJson = new JSONObject();
        try {
            sendJson.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.postJsonToOauth("/token", sendJson);
    }
}
