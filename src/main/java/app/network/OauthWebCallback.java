/*
 * Receives text values from the OAuth web view and acts on them according to the type fixed at
 * construction. Type 0 reads sign-up extras from a JSON object embedded in the text, returns them
 * as an OK result, and closes the authentication screen. Every other type reads `status_code` from
 * the embedded JSON and closes the screen with result 1115 for 400 or 429. Both paths reach the
 * screen through the owning web view client and clear its web view history after finishing.
 */
package app.network;

import android.app.Activity;
import android.content.Intent;
import android.webkit.ValueCallback;

import com.google.gson.Gson;

import kr.co.lanvetec.app.OauthAuthenticationActivity;
import kr.co.lanvetec.app.data.item.SignupExtraItem;

import org.json.JSONException;

import org.json.JSONObject;

import app.billing.Logger;
import text.StringUtils;

public final class OauthWebCallback implements ValueCallback {
    /**
     * `0` selects sign-up extraction; any other value selects status checking.
     */
    public final int callbackType;
    public final OauthWebViewClient owner;

    public OauthWebCallback(OauthWebViewClient oauthWebViewClient, int callbackType) {
        this.callbackType = callbackType;
        this.owner = oauthWebViewClient;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        int type = this.callbackType;
        OauthWebViewClient oauthWebViewClient = this.owner;
        switch (type) {
            case 0:
                // the page result carries the sign-up extra data as JSON
                String signupJson = (String) value;
                Logger.logError("onReceiveValue() === " + signupJson);
                // Requires a `'{'` that comes before the last `'}'`; for example, a value with no
                // braces or with only `"}{"` is ignored and the screen stays open.
                if (signupJson != null && signupJson.indexOf(123) >= 0 && signupJson.lastIndexOf(125) > signupJson.indexOf(123)) {
                    Gson gson = new Gson();
                    // Unescapes quotes, then keeps the span from the first '{' (123) to the last
                    // '}' (125). Input without that span is skipped.
                    String replace = signupJson.replace("\\\"", "\"");
                    String substring = replace.substring(replace.indexOf(123), replace.lastIndexOf(125) + 1);
                    Logger.logError("onReceiveValue()_temp === " + substring);
                    // Gson maps the extracted object onto `SignupExtraItem`; the result is also
                    // kept on the activity.
                    SignupExtraItem signupExtraItem = gson.fromJson(substring, SignupExtraItem.class);
                    OauthAuthenticationActivity oauthAuthenticationActivity = oauthWebViewClient.activity;
                    oauthAuthenticationActivity.signupExtra = signupExtraItem;
                    Intent intent = new Intent();
                    intent.putExtra("signup_extra_item", oauthAuthenticationActivity.signupExtra);
                    // RESULT_OK goes back to the caller with the parsed sign-up data.
                    oauthAuthenticationActivity.setResult(Activity.RESULT_OK, intent);
                    oauthAuthenticationActivity.finish();
                    // History is cleared after `finish`, so nothing from the login pages remains
                    // navigable in this web view.
                    oauthAuthenticationActivity.webView.clearHistory();
                }
                return;
            default:
                // the page result carries a status code; 400 and 429 close the page with an error result
                String statusJson = (String) value;
                OauthAuthenticationActivity oauthAuthenticationActivity2 = oauthWebViewClient.activity;
                Logger.logError("onReceiveValue() === " + statusJson);
                // Skips empty text and the literal text `"null"`.
                if (!StringUtils.isEmpty(statusJson) && !statusJson.equals("null")) {
                    try {
                        String replace2 = statusJson.replace("\\\"", "\"");
                        // No brace check precedes this. Text without braces makes the substring
                        // call throw, and the generic catch below only logs it. For example, the
                        // escaped text for `{"status_code":429}` becomes that object once quotes
                        // are unescaped.
                        String substring2 = replace2.substring(replace2.indexOf(123), replace2.lastIndexOf(125) + 1);
                        Logger.logError("onReceiveValue_temp() === " + substring2);
                        JSONObject jsonObject = new JSONObject(substring2);
                        // A missing or non-numeric `status_code` throws `JSONException`, which is
                        // logged and leaves the screen open.
                        int statusCode = jsonObject.getInt("status_code");
                        if (statusCode == 400 || statusCode == 429) {
                            // 1115 is a custom result code the caller must recognise; status codes
                            // other than 400 and 429 leave the screen open.
                            oauthAuthenticationActivity2.setResult(1115);
                            oauthAuthenticationActivity2.finish();
                            oauthAuthenticationActivity2.webView.clearHistory();
                        }
                    } catch (JSONException e) {
                        Logger.logError("onPageFinished_e === " + e);
                    } catch (Exception e) {
                        Logger.logError("onPageFinished_e === " + e);
                    }
                }
                return;
        }
    }
}
