package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates channel metadata from the map i. It returns the server's values and stores them locally
 * with the server timestamp.
 */
public final class o2_2 extends he_2<Map<String, String>> {
    public final BaseChannel j;
    public final Map<String, String> i;

    public o2_2(BaseChannel channel, Map<String, String> map) {
        this.j = channel;
        this.i = map;
    }

    public void onResultForUiThread(Map<String, String> map, SendBirdException exception) {
    }

    @Override
    public Map<String, String> call() throws Exception {
        // A null map is rejected. An empty map still sends a request.
        if (this.i == null) {
            throw new SendBirdException("Invalid arguments.", 800110);
        }
        Map<String, String> metadata = new HashMap<>();
        j_2 apiClient = j_2.k();
        BaseChannel baseChannel = this.j;
        boolean channelIsOpen = baseChannel.isOpenChannel();
        String url = baseChannel.getUrl();
        String format;
        if (channelIsOpen) {
            // Open and group channels use different endpoints.
            format = String.format(c_2.OPENCHANNELS_CHANNELURL_METADATA.publicUrl(), new Object[]{c_2.urlEncodeUTF8(url)});
        } else {
            format = String.format(c_2.GROUPCHANNELS_CHANNELURL_METADATA.publicUrl(), new Object[]{c_2.urlEncodeUTF8(url)});
        }
        aa.w_2 body = new aa.w_2();
        aa.w_2 metaData = new aa.w_2();
        for (Map.Entry<String, String> entry : this.i.entrySet()) {
            metaData.addProperty((String) entry.getKey(), (String) entry.getValue());
        }
        body.add("metadata", metaData);
        // include_ts asks the server to return ts, which is read without a check below.
        body.addProperty("include_ts", Boolean.TRUE);
        aa.u_2 result = apiClient.C(format, body);
        aa.w_2 response = result.getAsJsonObject();
        if (response.has("metadata") && response.get("metadata").isJsonObject()) {
            for (Map.Entry<String, aa.u_2> entry : response.get("metadata").getAsJsonObject().entrySet()) {
                // Values that are not primitives are skipped. Primitives are stored as strings, so
                // 5 becomes "5".
                if (((aa.u_2) entry.getValue()).isJsonPrimitive()) {
                    metadata.put(entry.getKey(), ((aa.u_2) entry.getValue()).getAsString());
                }
            }
        }
        baseChannel.w(response.get("ts").getAsLong(), metadata);
        return metadata;
    }
}
