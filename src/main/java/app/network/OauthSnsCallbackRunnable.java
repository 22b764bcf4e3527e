/*
 * Carries one message from the JS bridge to its activity and acts on it when run. The action code
 * picks the handling: 0 processes an app-card result, 1 reports a login success, 2 hides the web
 * view, and any other value shows an integration error. Every branch logs the raw payload first.
 * The app-card branch runs only while the activity's appCardConnecting flag is set, and it clears
 * that flag at once. On success it posts the activity's lastUrl and lastPath, together with the
 * device id, to the server.
 */
package app.network;

import android.content.Intent;
import android.net.Uri;

import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.OauthSnsIntergrationActivity;
import kr.co.lanvetec.app.R;

import org.json.JSONException;

import org.json.JSONObject;

import app.billing.Logger;
import app.dialog.ButtonAction;
import app.dialog.MessageBox;
import kr.co.lanvetec.app.model.consts.ResultCode;

public final class OauthSnsCallbackRunnable implements Runnable {
    public final int action;
    public final OauthJsBridge handler;
    public final String payload;

    public OauthSnsCallbackRunnable(OauthJsBridge handler, String payload, int action) {
        this.action = action;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int action = this.action;
        String msg = this.payload;
        OauthJsBridge handler = this.handler;
        switch (action) {
            case 0:
                Logger.logError("appCardHandler() === " + msg);
                OauthSnsIntergrationActivity context = handler.activity;
                if (context.appCardConnecting) {
                    // The flag is cleared before anything can fail, so a second result for the
                    // same attempt is ignored even when this one is malformed.
                    context.appCardConnecting = false;

                    try {
                        // The web view is hidden before parsing, so it stays hidden whichever
                        // branch follows.
                        context.setWebViewVisible(false);
                        JSONObject jsonMsg = new JSONObject(msg);
                        // A payload without a string resultCode throws here and goes to the error
                        // dialog below.
                        String code = jsonMsg.getString("resultCode");

                        if (code.equals(ResultCode.SUCCESS.getValue())) {
                            JSONObject sendJson = new JSONObject();
                            try {
                                // lastUrl is sent as transNo and lastPath as token, read from the
                                // activity at run time.
                                sendJson.put("transNo", context.lastUrl);
                                sendJson.put("token", context.lastPath);
                                sendJson.put("deviceId", ApplicationActivity.mUuid);
                            } catch (JSONException ex) {
                                ex.printStackTrace();

                                handler.activity.nowMessageDlg = MessageBox.showMessageBox(handler.activity, handler.activity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_13, ButtonAction.OK);
                            }
                            Logger.logError("sendJson === " + sendJson);
                            // The activity's static postToServer does the request; this runnable
                            // waits for no reply.
                            OauthSnsIntergrationActivity.postToServer(context, sendJson);
                        } else if (code.equals(ResultCode.CALL_APP_CARD.getValue())) {
                            // A missing scheme throws JSONException and shows the error dialog;
                            // otherwise the URL is handed to any app that can view it.
                            String url = jsonMsg.getString("scheme");
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } else {
                            // Any resultCode other than success or app-card call shows the same
                            // text_13 error dialog as a parse failure.
                            handler.activity.nowMessageDlg = MessageBox.showMessageBox(handler.activity, handler.activity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_13, ButtonAction.OK);
                        }
                    } catch (JSONException e) {
                        // A message without JSON or without resultCode shows an error here.
                        e.printStackTrace();

                        handler.activity.nowMessageDlg = MessageBox.showMessageBox(handler.activity, handler.activity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_13, ButtonAction.OK);
                    }
                }
                break;
            case 1:
                Logger.logError("loginSuccess() === " + msg);

                int DEFAULT_RESULT = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                handler.activity.setWebViewVisible(false);

                // The dialog is stored in nowMessageDlg so the activity holds the one shown at
                // present.
                handler.activity.nowMessageDlg = MessageBox.showMessageBox(handler.activity, handler.activity, 100, R.string.oauth_sns_intergration_title, R.string.oauth_sns_intergration_text_08, ButtonAction.OK);
                break;
            case 2:
                Logger.logError("Close() === " + msg);

                int DEFAULT_RESULT1 = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                handler.activity.setWebViewVisible(false);
                break;
            default:
                Logger.logError("loginError() === " + msg);

                // If the payload has no integer statusCode, it stays 0. For example,
                // {"statusCode":401} passes 401, while "oops" passes 0.
                int statusCode = 0;
                try {
                    JSONObject object = new JSONObject(msg);
                    statusCode = object.getInt("statusCode");
                } catch (JSONException e) {
                    // A login error message without an integer statusCode keeps the default code.
                    e.printStackTrace();
                }
                int DEFAULT_RESULT2 = OauthSnsIntergrationActivity.DEFAULT_RESULT;
                // The error display is left to the activity, which gets only the numeric code.
                handler.activity.showIntegrationError(statusCode);
                break;
        }
    }
}
