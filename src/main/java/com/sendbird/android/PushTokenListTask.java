/*
 * Builds the device-tokens URL from the current user's id and tokenType's value, then sends a GET
 * with an optional token parameter. The answer is written into the caller's atomic references: the
 * reported type, the next token, the has_more flag and the device token list. The caller keeps
 * those references and reads them after call returns TRUE. If call throws partway, any references
 * already set keep their new values. onResultForUiThread does nothing.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches the current user's push device tokens of type tokenType. The results go into the four atomic
 * references, not the return value.
 */
public final class PushTokenListTask extends AbstractTask<Boolean> {
    public final AtomicReference<List<String>> deviceTokensResult;
    public final AtomicBoolean hasMoreResult;
    public final String token;
    public final AtomicReference<String> tokenResult;
    public final wo tokenType;
    public final AtomicReference<wo> tokenTypeResult;

    public PushTokenListTask(wo type, String pushToken, AtomicReference<wo> tokenTypeResult, AtomicReference<String> pushTokenResult, AtomicBoolean hasMoreResult, AtomicReference<List<String>> deviceTokensResult) {
        this.tokenType = type;
        this.token = pushToken;
        this.tokenTypeResult = tokenTypeResult;
        this.tokenResult = pushTokenResult;
        this.hasMoreResult = hasMoreResult;
        this.deviceTokensResult = deviceTokensResult;
    }

    @Override
    public Boolean call() throws Exception {
        wo tokenType = this.tokenType;
        // A null tokenType fails with code 800110 before the user check, so it is reported even
        // when no user is connected.
        if (tokenType == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }
        ApiClient apiClient = ApiClient.getInstance();
        // With no current user this throws ExceptionFactory.connectionRequired().
        if (SendBird.getCurrentUser() != null) {
            String format = String.format(ApiEndpoint.USERS_USERID_PUSH_TOKENTYPE_DEVICETOKENS.publicUrl(), new Object[]{ApiEndpoint.urlEncodeUTF8(SendBird.getCurrentUser().getUserId()), tokenType.getValue()});
            Map<String, String> hashMap = new HashMap<>();
            String str = this.token;
            // The token parameter is sent only when token is non-null, which acts as a paging cursor.
            if (str != null) {
                hashMap.put("token", str);
            }
            com.google.gson.JsonObject response = apiClient.get(format, hashMap, null).getAsJsonObject();
            wo type;
            if (response.has("type")) {
                type = wo.from(response.get("type").getAsString());
            } else {
                // A response without type is read as wo.GCM.
                type = wo.GCM;
            }
            this.tokenTypeResult.set(type);
            String asString;
            if (response.has("token")) {
                asString = response.get("token").getAsString();
            } else {
                // A missing token becomes an empty string, so tokenResult always gets a value once
                // parsing reaches this point.
                asString = "";
            }
            this.tokenResult.set(asString);
            // has_more counts only when it is present and true. An absent field means false.
            this.hasMoreResult.set(response.has("has_more") && response.get("has_more").getAsBoolean());
            List<String> arrayList = new ArrayList<>();
            // device_tokens has no fallback, so an answer without it throws after the three
            // earlier references are set. For example, the answer
            // {"token":"t","device_tokens":["a","b"]} gives GCM, "t", false and [a, b].
            com.google.gson.JsonArray asJsonArray = response.get("device_tokens").getAsJsonArray();
            for (int i = 0; i < asJsonArray.size(); i++) {
                arrayList.add(asJsonArray.get(i).getAsString());
            }
            this.deviceTokensResult.set(arrayList);
            return Boolean.TRUE;
        }
        throw ExceptionFactory.connectionRequired();
    }

    public void onResultForUiThread(Boolean success, SendBirdException e) {
    }
}
