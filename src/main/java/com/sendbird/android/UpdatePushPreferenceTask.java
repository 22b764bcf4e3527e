package com.sendbird.android;

public final class UpdatePushPreferenceTask extends AbstractTask<gson.JsonElement> {
    public final PushTriggerOption pushTriggerOption;

    public UpdatePushPreferenceTask(final PushTriggerOption pushTriggerOption) {
        this.pushTriggerOption = pushTriggerOption;
    }

    @Override
    public gson.JsonElement call() throws Exception {
        ApiClient apiClient = ApiClient.getInstance();
        // A current user is required because the request path is built for that user; without one
        // it fails with the connection-required error.
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.connectionRequired();
        }

        gson.JsonObject body = new gson.JsonObject();
        // Sends the lower-case wire value, so MENTION_ONLY goes out as "mention_only".
        body.addProperty("push_trigger_option", pushTriggerOption.getValue());
        return apiClient.requestPut(String.format(ApiPath.USERS_USERID_PUSHPREFERENCE.publicUrl(), com.bitmovin.player.core.h1.r_2.j()), body, null);
    }

    @Override
    public void onResultForUiThread(gson.JsonElement result, SendBirdException e) {
    }
}
