package com.bitmovin.player.api.media

import com.bitmovin.player.api.media.audio.AudioLabeler
import com.bitmovin.player.api.media.audio.quality.AudioQualityLabeler
import com.bitmovin.player.api.media.subtitle.SubtitleLabeler
import com.bitmovin.player.api.media.video.quality.VideoQualityLabeler

/**
 * Optional callbacks that name tracks and qualities; null leaves the default label.
 */
data class LabelingConfig @JvmOverloads constructor(
    var subtitleLabeler: SubtitleLabeler? = null,
    var audioLabeler: AudioLabeler? = null,
    var videoQualityLabeler: VideoQualityLabeler? = null,
    var audioQualityLabeler: AudioQualityLabeler? = null,
)
