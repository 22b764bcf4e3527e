package com.bitmovin.player.core.ads4

import android.os.Handler
import com.bitmovin.player.api.Player
import com.bitmovin.player.core.ads2.ScheduledAdItem
import com.bitmovin.player.core.source.PlaybackService
import com.bitmovin.player.core.state.PlaybackStateOwner
import com.bitmovin.player.core.time.LowLatencySynchronizer

/**
 * Assumes sourceIndex is within adItem.sources; an out-of-range index throws.
 */
internal fun ScheduledAdItem.getSourceTag(): String {
    val sources = adItem.sources
    return sources[sourceIndex].tag
}

/**
 * This util method posts a [Player.play] call onto the given handler. No state management or error handling
 * is done here.
 */
internal inline fun Player.postPlay(handler: Handler) {
    handler.post { play() }
}

/**
 * This util method posts a [Player.pause] call onto the given handler. No state management or error handling
 * is done here.
 */
internal inline fun Player.postPause(handler: Handler) {
    handler.post { pause() }
}

/**
 * Runs onApplied only when a positive replaceContentDuration is set; null or zero leaves playback
 * untouched.
 */
internal inline fun ScheduledAdItem.applyAdReplaceDuration(
    store: PlaybackStateOwner,
    timeService: LowLatencySynchronizer,
    playbackService: PlaybackService,
    onApplied: () -> Unit,
) {
    val replaceDuration = adItem?.replaceContentDuration
    if (replaceDuration != null && replaceDuration > 0) {
        if (playbackService.isLive) {
            // On live the target is clamped to at most 0.0
            val lowLatencyTimeShift = timeService.timeShift
            // Live target is timeShift plus the duration, clamped to 0.0: a shift of -30.0 with
            // 10.0 gives -20.0, while -5.0 with 10.0 gives 0.0.
            playbackService.seekTo(
                time = (lowLatencyTimeShift + replaceDuration).coerceAtMost(0.0),
                force = false,
            )
        } else {
            // Only issue the seek if the target lies beyond what is currently available.
            val nowTime = resolveContentDuration(timeService.duration)
            val seekTimeWithDuration = nowTime + replaceDuration
            val secondsAvailable = store.playbackState.playbackTime.value
            // Example: nowTime 40.0 plus 15.0 gives 55.0, which is sought only if more than 55.0
            // seconds are not already available.
            if (seekTimeWithDuration > secondsAvailable) {
                playbackService.timeShiftTo(seekTimeWithDuration, false)
            }
        }
        onApplied()
    }
}
