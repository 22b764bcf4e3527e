/*
 * Background task that fetches one metadata value for an open channel by channel URL and key
 * through the API client. A null key fails with error 800110 before any request is sent, and the
 * UI-thread result hook ignores both result and error.
 */
package com.sendbird.android;

public final class ChannelMetaDataTask extends AbstractTask<com.google.gson.JsonElement> {

    private final OpenChannel channel;
    public final String key;

    /**
     * Constructor
     *
     * @param channel Open channel
     * @param key Meta data key to fetch
     */
    public ChannelMetaDataTask(OpenChannel channel, final String key) {
        this.channel = channel;
        this.key = key;
    }

    @Override
    public com.google.gson.JsonElement call() throws Exception {
        if (this.key == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }

        return ApiClient.getInstance().getChannelMetaData(channel.getUrl(), key, true);
    }

    @Override
    public void onResultForUiThread(com.google.gson.JsonElement result, SendBirdException e) {

    }
}
