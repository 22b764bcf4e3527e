/*
 * Background task that sets the current user's push trigger option on the server with a PUT whose
 * JSON body holds the option's value; MENTION_ONLY, for example, sends "mention_only". It throws a
 * connection-required exception before any request when no user is current, and the UI-thread hook
 * ignores the result.
 */
package com.sendbird.android;

public final class UpdatePushPreferenceTask extends AbstractTask<com.google.gson.JsonElement> {
    public final PushTriggerOption pushTriggerOption;

    public UpdatePushPreferenceTask(final PushTriggerOption pushTriggerOption) {
        this.pushTriggerOption = pushTriggerOption;
    }

    @Override
    public com.google.gson.JsonElement call() throws Exception {
        ApiClient apiClient = ApiClient.getInstance();
        if (SendBird.getCurrentUser() == null) {
            throw ExceptionFactory.connectionRequired();
        }

        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("push_trigger_option", pushTriggerOption.getValue());
        return apiClient.put(String.format(ApiEndpoint.USERS_USERID_PUSHPREFERENCE.publicUrl(), SendBird.getCurrentUser().getUserId()), body, null);
    }

    @Override
    public void onResultForUiThread(com.google.gson.JsonElement result, SendBirdException e) {
    }
}
