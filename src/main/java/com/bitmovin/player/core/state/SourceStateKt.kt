/*
 * Derives read-only views of a source's state for the active period or for a period key the caller
 * passes. Each per-period map is searched for the first key that MediaSourceKeyMatcher accepts,
 * and that key's entry is returned, or null when no key matches. The file also provides a one-shot
 * hook that fires on the first loading state other than Unloaded, and a duration in seconds
 * derived from the window information.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.audio.AudioSelection
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.source2.MediaSourceKey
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

internal fun SourceState.onInitialLoad(scope: CoroutineScope, block: suspend () -> Unit): Job {
    // take(1) ends the flow after the first non-Unloaded value, so the block runs at most once;
    // cancelling the returned Job before then drops it.
    return loadingState.stateFlow.filterNot { it == LoadingState.Unloaded }.take(1).onEach { block() }.launchIn(scope)
}

internal val SourceState.activeAvailableAudioTracks: List<AudioTrack>? get() {
    // When no key matches, key is null and the lookup below yields null rather than another
    // period's tracks.
    val key = availableAudio.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    return availableAudio.value[key]?.keys?.toList()
}

internal val SourceState.activeAvailableAudioQualities: List<AudioQuality>? get() {
    val key = availableAudio.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    // The inner map goes from track to qualities, so this returns the qualities of the track
    // selected in the same period, or null with no selection.
    return availableAudio.value[key]?.get(selectedAudio.value[key]?.track)
}

internal val SourceState.activeAvailableSubtitleTracks: List<SubtitleTrack> get() {
    val key = manifestSubtitleTracks.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    // Side-loaded tracks come first, then the manifest's; minus drops denylisted ones. For
    // example, side-loaded [A], manifest [B, C] and denylist [C] give [A, B].
    return sideLoadedSubtitleTracks.value + (manifestSubtitleTracks.value[key] ?: emptyList()) - denylistedSubtitleTracks.value
}

internal val SourceState.activeAvailableVideoQualities: List<VideoQuality>? get() {
    val key = availableVideoQualities.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    return availableVideoQualities.value[key]
}

internal val SourceState.activeSelectedAudio: AudioSelection? get() {
    val key = selectedAudio.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, activePeriodId.value) }
    return selectedAudio.value[key]
}

/**
 * Live windows report infinity, and no window information yet yields null.
 */
internal val SourceState.localDuration: Double? get() = when (val w = windowInformation.value) {
    is LiveWindowInformation -> Double.POSITIVE_INFINITY
    is KnownDuration -> w.duration.toSecondsDouble()
    null -> null
}

/**
 * The video qualities of the period matching the given key; null when no period matches.
 */
internal fun SourceState.getVideoQualities(periodKey: MediaSourceKey?): List<VideoQuality>? {
    // Uses the same first-match rule, but against the given key instead of the active period.
    val key = availableVideoQualities.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, periodKey) }
    return availableVideoQualities.value[key]
}

/**
 * The audio qualities of all tracks of the period matching the given key; null when no period
 * matches.
 */
internal fun SourceState.getAudioQualities(periodKey: MediaSourceKey?): List<AudioQuality>? {
    val key = availableAudio.value.keys.firstOrNull { key -> MediaSourceKeyMatcher.matches(key, periodKey) }
    // Quality lists of every track are joined in map order, and duplicates across tracks are kept.
    return availableAudio.value[key]?.values?.flatten()
}
