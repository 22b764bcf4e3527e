/*
 * Exposes the audio quality in playback and an AUTO_QUALITY sentinel that other code compares by
 * equality to detect automatic selection; @JvmField makes the sentinel a static field for Java
 * callers.
 */
package com.bitmovin.player.core.audio3

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable

public interface AudioQualityService : Disposable {
    public val playbackAudioData: AudioQuality

    public companion object {
        @JvmField
        public val AUTO_QUALITY: AudioQuality =
            AudioQuality(
                id = "auto",
                label = "auto",
                bitrate = 0,
                codec = null,
            )
    }
}
