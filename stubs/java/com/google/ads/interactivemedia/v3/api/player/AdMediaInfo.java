// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): the media of one ad, known by its URL.
package com.google.ads.interactivemedia.v3.api.player;

public class AdMediaInfo {
    private final String url;

    public AdMediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
