/*
 * Handles successful Volley responses for ChangeNicknameActivity in two modes chosen by type:
 * checking whether a nickname is allowed, and saving it. Both modes read a "result" field and act
 * only when it equals "ok". Any other result, an empty response, or a path with a different prefix
 * returns without touching the activity. The request body is kept so that the submitted nickname,
 * sent as Base64, can be decoded once the server accepts it.
 */
package app.network;

import android.app.Activity;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.billing.AppUtils;
import app.billing.Logger;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.ChangeNicknameActivity;
import kr.co.lanvetec.app.R;

import org.json.JSONObject;

public final class NicknameChangeListener implements Response.Listener {
    // 0 handles the nickname validation response, any other value the nickname change response
    public final int type;
    /**
     * Request JSON whose "nickname" value is Base64 text; it is decoded here with NO_WRAP and
     * turned into a UTF-8 string.
     */
    public final JSONObject body;
    public final ChangeNicknameActivity activity;
    public final String path;

    public NicknameChangeListener(ChangeNicknameActivity changeNicknameActivity, String str, JSONObject body, int i) {
        this.type = i;
        this.activity = changeNicknameActivity;
        this.path = str;
        this.body = body;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.type) {
            case 0:
                // Validation responses arrive as a raw String, so the text must be a JSON object
                // for the cast in the check below.
                String response = (String) obj;
                int i = ChangeNicknameActivity.DEFAULT_INT;
                Logger.logError("11111 post = onResponse = " + response);
                JsonParser jsonParser = new JsonParser();
                if (this.path.startsWith("/validation/nickname")) {
                    if (response != null && response.length() > 0) {
                        if (AppUtils.elementToString(((JsonObject) jsonParser.parse(response)).getAsJsonObject().get("result")).equals("ok")) {
                            this.activity.isChatNickNameValidation = true;
                            // The pass gets an expiry: with a validationTimeoutMillis of 60000,
                            // validationExpiryTime becomes the current time plus one minute.
                            this.activity.validationExpiryTime = System.currentTimeMillis() + this.activity.validationTimeoutMillis;
                            try {
                                // A decode failure is only printed; the ok message and the enabled
                                // next button below are still shown.
                                this.activity.savedNickname = new String(android.util.Base64.decode(this.body.getString("nickname"), android.util.Base64.NO_WRAP), "utf-8");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            this.activity.binding.changeNicknameErrText.setText((int) R.string.playerchat_popup_nickname_ok);
                            this.activity.binding.changeNicknameErrText.setTextColor(Color.parseColor("#ffffff"));
                            this.activity.binding.changeNicknameErrText.setVisibility(View.VISIBLE);
                            // Hides the soft keyboard of the nickname input once the name passes.
                            ApplicationActivity.imm.hideSoftInputFromWindow(this.activity.binding.changeNicknameInput.getWindowToken(), 0);
                            this.activity.setNextBtn(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Change responses arrive as a JSONObject. Its length() counts the keys, so an
                // object with no keys is treated the same as no response.
                JSONObject response2 = (JSONObject) obj;
                int i2 = ChangeNicknameActivity.DEFAULT_INT;
                Logger.logError("11111 put = onResponse = " + response2);
                JsonParser jsonParser2 = new JsonParser();
                if (this.path.startsWith("/change/nickname/")) {
                    if (response2 == null || response2.length() <= 0) {
                       return;
                    }
                    // The JSONObject is turned back into text and parsed again with Gson, so the
                    // same elementToString check as in validation can be used.
                    if (AppUtils.elementToString(((JsonObject) jsonParser2.parse(response2.toString())).getAsJsonObject().get("result")).equals("ok")) {
                        try {
                            // The shared chat nickname is updated only after the server answers
                            // ok. A decode failure leaves it unchanged, but the toast and finish
                            // still happen.
                            ApplicationActivity.chat_nickname = new String(android.util.Base64.decode(this.body.getString("nickname"), android.util.Base64.NO_WRAP), "utf-8");

                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        this.activity.showToast(this.activity.getString(R.string.changenickname_toast), 1);
                        // RESULT_OK tells the caller that the nickname changed before the activity
                        // closes.
                        this.activity.setResult(Activity.RESULT_OK);
                        this.activity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
