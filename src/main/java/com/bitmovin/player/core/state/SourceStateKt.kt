package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.audio.AudioSelection
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.source2.MediaSourceKeyMatcher
import com.bitmovin.player.core.time.KnownDuration
import com.bitmovin.player.core.time.LiveWindowInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

// ValueState.asMutable is the one in PlayerState.kt.

internal fun SourceStore2.onInitialLoad(scope: CoroutineScope, block: suspend () -> Unit): Job {
    // Runs the block at most once, on the first loading state other than Unloaded, then the job
    // completes.
    return loadingstate.stateFlow.filterNot { it == LoadingState.Unloaded }.take(1).onEach { block() }.launchIn(scope)
}

internal fun SourceStore2.activeAvailableAudioTracks(): List<AudioTrack>? {
    // Picks the first key matching the active period; with no match the result is null.
    val key = availableaudio.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    return availableaudio.value[key]?.keys?.toList()
}

internal fun SourceStore2.activeAvailableAudioQualities(): List<AudioQuality>? {
    val key = availableaudio.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    // Qualities belong to the selected track of the active period; with no selection the lookup
    // uses a null track.
    return availableaudio.value[key]?.get(selectedaudio.value[key]?.track)
}

internal fun SourceStore2.activeAvailableSubtitleTracks(): List<SubtitleTrack> {
    val key = manifestsubtitletracks.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    // Side-loaded tracks come before manifest tracks; denied tracks are removed from both, and no
    // matching period adds no manifest tracks.
    return sidesubtitletracks.value + (manifestsubtitletracks.value[key] ?: emptyList()) - denysubtitletracks.value
}

internal fun SourceStore2.activeAvailableVideoQualities(): List<VideoQuality>? {
    val key = availablevideo.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    return availablevideo.value[key]
}

internal fun SourceStore2.activeSelectedAudio(): AudioSelection? {
    val key = selectedaudio.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    return selectedaudio.value[key]
}

/**
 * Live windows report infinite duration; null means no window is known yet.
 */
internal fun SourceStore2.localDuration(): Double? = when (val w = window.value) {
    is LiveWindowInformation -> Double.POSITIVE_INFINITY
    is KnownDuration -> w.duration.toSecondsDouble()
    null -> null
}
