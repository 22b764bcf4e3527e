/*
 * Saves the current user's push sound preference by sending a PUT with a push_sound field to that
 * user's push-preference endpoint; the UI-thread step does nothing with the result.
 */
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class PushSoundUpdateTask extends AbstractTask<JsonElement> {
    public final String pushSound;

    public PushSoundUpdateTask(String pushSound) {
        this.pushSound = pushSound;
    }

    @Override
    public JsonElement call() throws Exception {
        // A null sound fails with code 800110, and when there is no current user the request is
        // refused as needing a connection.
        if (pushSound == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }

        ApiClient client = ApiClient.getInstance();
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.connectionRequiredException();
        }
        String url = String.format(ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl(), SendBird.getCurrentUser().getUserId());
        JsonObject body = new JsonObject();
        body.addProperty("push_sound", pushSound);
        return client.put(url, body, null);
    }

    @Override
    public void onResultForUiThread(JsonElement result, SendBirdException e) {}
}
