// Stand-in for Brightcove Player SDK PictureInPictureManager (not served here): keeps the last picture-in-picture state.
package com.brightcove.player.pictureinpicture;

import android.content.res.Configuration;

public class PictureInPictureManager {
    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();
    private boolean inPictureInPictureMode;

    public static PictureInPictureManager getInstance() {
        return INSTANCE;
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPictureInPictureMode = isInPictureInPictureMode;
    }

    public boolean isInPictureInPictureMode() {
        return inPictureInPictureMode;
    }
}
