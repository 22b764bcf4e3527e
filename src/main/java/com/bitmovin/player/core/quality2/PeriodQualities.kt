/*
 * Looks up, for a media source key, the quality list of the matching period in the source state.
 * Audio qualities come from the selected audio track of that period and are null when no period
 * matches or no track is selected. Video falls back to the last period's list when no period
 * matches.
 */
package com.bitmovin.player.core.quality2

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.source2.MediaSourceKey
import com.bitmovin.player.core.source2.MediaSourceKeyMatcher
import com.bitmovin.player.core.state.SourceState

internal fun SourceState.getAudioQualities(periodKey: MediaSourceKey?): List<AudioQuality>? {
    return findAudioQualities(this, periodKey)
}

internal fun SourceState.getVideoQualities(periodKey: MediaSourceKey?): List<VideoQuality>? {
    return findVideoQualities(this, periodKey)
}

private fun findAudioQualities(sourceStore: SourceState, periodKey: MediaSourceKey?): List<AudioQuality>? {
    // The first period id that MediaSourceKeyMatcher accepts is used.
    val periodId = sourceStore.availableAudio.value.keys.find {
        MediaSourceKeyMatcher.matches(it, periodKey)
    } ?: return null
    // Without a selected audio track for the period there is no list to return.
    val selectedTrack = sourceStore.selectedAudio.value[periodId]?.track ?: return null
    return sourceStore.availableAudio.value[periodId]?.get(selectedTrack)
}

private fun findVideoQualities(sourceStore: SourceState, periodKey: MediaSourceKey?): List<VideoQuality>? {
    val periodId = sourceStore.availableVideoQualities.value.keys.find {
        MediaSourceKeyMatcher.matches(it, periodKey)
    }

    // If no period matches, take the last entry from the video qualities map.
    return when {
        periodId != null -> sourceStore.availableVideoQualities.value[periodId]
        else -> sourceStore.availableVideoQualities.value.toList().lastOrNull()?.second
    }
}
