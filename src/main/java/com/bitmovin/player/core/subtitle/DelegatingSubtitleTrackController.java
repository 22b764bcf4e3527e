/*
 * Forwards cue enter and exit callbacks to a replaceable SubtitleTrackController, dropping them
 * while no delegate is set or when the cue is null.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;

public class DelegatingSubtitleTrackController implements SubtitleTrackController {
    private SubtitleTrackController delegate;

    /**
     * Passing null detaches the current delegate; later cues are dropped until a new delegate is
     * set.
     */
    public void setDelegate(SubtitleTrackController delegate) {
        this.delegate = delegate;
    }

    @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
    public void cueEnter(Cue cue) {
        // Reading the field once into a local ensures the null check and the call use the same
        // delegate, even if setDelegate runs in between.
        SubtitleTrackController subtitleTrackController = this.delegate;
        if (subtitleTrackController != null && cue != null) {
            subtitleTrackController.cueEnter(cue);
        }
    }

    @Override // com.bitmovin.player.api.media.subtitle.SubtitleTrackController
    public void cueExit(Cue cue) {
        SubtitleTrackController subtitleTrackController = this.delegate;
        if (subtitleTrackController != null && cue != null) {
            subtitleTrackController.cueExit(cue);
        }
    }
}
