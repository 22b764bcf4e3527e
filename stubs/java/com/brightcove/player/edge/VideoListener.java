// Stand-in for Brightcove Player SDK VideoListener (not served here): callback for a catalog look-up.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
