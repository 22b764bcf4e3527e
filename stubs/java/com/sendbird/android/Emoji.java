// Stand-in for the Sendbird SDK (not served here): an emoji that can be used as a reaction.
package com.sendbird.android;

public class Emoji {
    private final String key;
    private final String url;

    public Emoji(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
