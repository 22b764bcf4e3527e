/*
 * Sends a DELETE with an empty JSON body to the user's metadata endpoint, then clears
 * user.metaData and returns the server's answer. The local map is cleared only after delete
 * returns, so a failed request leaves it untouched. onResultForUiThread does nothing.
 */
package com.sendbird.android;

public final class nr extends AbstractTask<com.google.gson.JsonElement> {
    public final User i;

    public nr(User user) {
        this.i = user;
    }

    @Override
    public com.google.gson.JsonElement call() throws Exception {
        ApiClient apiClient = ApiClient.getInstance();
        User user = this.i;
        String userId = user.getUserId();
        com.google.gson.JsonElement result = apiClient.delete(String.format(ApiEndpoint.USERS_USERID_METADATA.publicUrl(), new Object[]{ApiEndpoint.urlEncodeUTF8(userId)}), null, new com.google.gson.JsonObject());
        user.metaData.clear();
        return result;
    }

    public void onResultForUiThread(com.google.gson.JsonElement result, SendBirdException e) {
    }
}
