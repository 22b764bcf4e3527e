/*
 * Turns the cue groups reported by the player listener into CueEnter and CueExit events. Each
 * update first exits every active cue, then enters each new cue stamped with the current playback
 * time. The events therefore describe a full replacement rather than a diff. dispose removes the
 * listener and sets a flag, so a callback arriving afterwards is ignored.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.factory.ExoPlayerWrapper
import com.bitmovin.player.core.factory.PlayerEventAdapter
import com.bitmovin.player.core.state.PlaybackStateOwner
import androidx.media3.common.text.Cue as b_2
import androidx.media3.common.text.CueGroup

internal class CueController(
    private val store: PlaybackStateOwner,
    private val eventEmitter: PlayerEventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : SubtitleTrackDefaults, SubtitleTrackController {

    private var disposed = false

    /**
     * Cues entered and not yet exited; clearCues empties it before each update.
     */
    private val activeCues = ArrayList<Cue>()

    private val cueListener = object : PlayerEventAdapter() {
        override fun onCues(cues: CueGroup) {
            updateCues(cues.cues)
        }
    }

    init {
        exoPlayer.addListener(cueListener)
    }

    private fun updateCues(cues: List<b_2>?) {
        if (disposed) {
            return
        }

        clearCues()

        // A null list only clears the current cues.
        if (cues == null) {
            return
        }

        // Every cue in one group receives the same playback time as its start time.
        val currentTimeInSeconds = store.playbackState.playbackTime.value.toDouble()

        for (renderCue in cues) {
            val cue = renderCue.toCue(currentTimeInSeconds)
            cueEnter(cue)
        }
    }

    private fun clearCues() {
        // cueExit removes the first element each time, so the loop shrinks the list and ends once
        // it is empty.
        while (activeCues.size > 0) {
            cueExit(activeCues[0])
        }
    }

    override fun cueEnter(cue: Cue) {
        activeCues.add(cue)
        eventEmitter.emit(PlayerEvent.CueEnter(cue))
    }

    override fun cueExit(cue: Cue) {
        // remove drops the first entry equal to the cue, so equal duplicates need one exit each.
        activeCues.remove(cue)
        eventEmitter.emit(PlayerEvent.CueExit(cue))
    }

    override fun dispose() {
        exoPlayer.removeListener(cueListener)
        disposed = true
    }
}
