package app.network;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.Logger;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.OauthAuthenticationActivity;
import kr.co.lanvetec.app.model.consts.ResultCode;

/**
 * Runnable posted to the main thread by a JavaScript bridge; kind 28 is the app card result of
 * OauthAuthenticationActivity's page (the same steps as OauthSnsCallbackRunnable's app card case).
 */
public final class MainThreadRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String payload;

    public MainThreadRunnable(int kind, Object owner, String payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                // A media preview's image is ready (app.callback.ImageLoadListener): its progress view goes.
                view.setVisibility(android.view.View.GONE);
                break;
            case 28:
                OauthAuthenticationActivity activity = ((OauthAuthenticationJsBridge) owner).activity;
                Logger.logError("appCardHandler() === " + payload);
                try {
                    JSONObject jsonMsg = new JSONObject(payload);
                    String code = jsonMsg.getString("resultCode");
                    if (code.equals(ResultCode.SUCCESS.getValue())) {
                        // extraUrl holds the transNo and loginType the token of the authorize answer.
                        JSONObject sendJson = new JSONObject();
                        sendJson.put("transNo", activity.extraUrl);
                        sendJson.put("token", activity.loginType);
                        sendJson.put("deviceId", ApplicationActivity.mUuid);
                        Logger.logError("sendJson === " + sendJson);
                        OauthAuthenticationActivity.connectServerPost3(activity, sendJson);
                    } else if (code.equals(ResultCode.CALL_APP_CARD.getValue())) {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(jsonMsg.getString("scheme"))));
                    } else {
                        activity.setResult(OauthAuthenticationActivity.noResultCode);
                        activity.finish();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
        }
    }

    /** The view of a kind that takes one (25). */
    public android.view.View view;

    public MainThreadRunnable(int kind, Object owner, android.view.View view) {
        this(kind, owner, (String) null);
        this.view = view;
    }
}
