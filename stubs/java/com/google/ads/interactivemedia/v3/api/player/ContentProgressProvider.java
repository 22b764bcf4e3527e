// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): tells the SDK how far the content has played.
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
