/*
 * Posts the entries of metaDataMap to the open or group channel metadata endpoint of the channel
 * and asks the server to include a timestamp. It then copies the primitive values from the
 * answer's metadata object into a new map. That map and the response's ts go to updateMetaData,
 * and the same map is returned. onResultForUiThread does nothing, so callers see only the return
 * value of call.
 */
package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates channel metadata from the map metaDataMap. It returns the server's values and stores them locally
 * with the server timestamp.
 */
public final class CreateMetaDataTask extends AbstractTask<Map<String, String>> {
    public final BaseChannel channel;
    public final Map<String, String> metaDataMap;

    public CreateMetaDataTask(BaseChannel channel, Map<String, String> map) {
        this.channel = channel;
        this.metaDataMap = map;
    }

    public void onResultForUiThread(Map<String, String> map, SendBirdException exception) {
    }

    @Override
    public Map<String, String> call() throws Exception {
        // A null map fails with code 800110 before any request is made. An empty map still posts
        // an empty metadata object.
        if (this.metaDataMap == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }
        Map<String, String> metadata = new HashMap<>();
        ApiClient apiClient = ApiClient.getInstance();
        BaseChannel baseChannel = this.channel;
        boolean channelIsOpen = baseChannel.isOpenChannel();
        String url = baseChannel.getUrl();
        String format;
        // The kind of channel picks the endpoint, and the channel URL is UTF-8 encoded before it
        // goes into the path.
        if (channelIsOpen) {
            format = String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL_METADATA.publicUrl(), new Object[]{ApiEndpoint.urlEncodeUTF8(url)});
        } else {
            format = String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_METADATA.publicUrl(), new Object[]{ApiEndpoint.urlEncodeUTF8(url)});
        }
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        com.google.gson.JsonObject metaData = new com.google.gson.JsonObject();
        for (Map.Entry<String, String> entry : this.metaDataMap.entrySet()) {
            metaData.addProperty((String) entry.getKey(), (String) entry.getValue());
        }
        body.add("metadata", metaData);
        // ts is read without a check further down, so an answer without it ends the call with an
        // exception after the server has already stored the values.
        body.addProperty("include_ts", Boolean.TRUE);
        com.google.gson.JsonElement result = apiClient.post(format, body);
        com.google.gson.JsonObject response = result.getAsJsonObject();
        if (response.has("metadata") && response.get("metadata").isJsonObject()) {
            for (Map.Entry<String, com.google.gson.JsonElement> entry : response.get("metadata").getAsJsonObject().entrySet()) {
                // Only primitive values are kept. Nested objects, arrays and JSON null are
                // dropped, so the returned map can hold fewer keys than were sent.
                if (((com.google.gson.JsonElement) entry.getValue()).isJsonPrimitive()) {
                    metadata.put(entry.getKey(), ((com.google.gson.JsonElement) entry.getValue()).getAsString());
                }
            }
        }
        baseChannel.updateMetaData(response.get("ts").getAsLong(), metadata);
        return metadata;
    }
}
