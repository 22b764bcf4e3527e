/*
 * Shared subtitle constants on a Disposable interface: both anchor fields hold AnchorTypeMiddle,
 * and offTrack is a single SubtitleTrack instance shared by every implementer.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.base.internal.Disposable;

public interface SubtitleTrackDefaults extends Disposable {
    public static final Cue.AnchorType defaultAnchor = Cue.AnchorType.AnchorTypeMiddle;
    public static final Cue.AnchorType middleAnchor = SubtitleTrackDefaults.defaultAnchor;
    public static final SubtitleTrack offTrack = new SubtitleTrack("", "off", "bitmovin-off", true, null);
}
