package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.events.SubscribableEmitter
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Playback handler used in a cast session to control playback on the remote device.
 */
internal interface CastPlaybackHandler : SubscribableEmitter<PrivateCastEvent>, Disposable {

    /**
     * startTime is the position to start the source at on the remote device.
     */
    fun load(source: Source, startTime: Double)

    fun setPlaybackSpeed(speed: Float)

    fun timeShift(time: Double)

    fun setAudio(audioTrackId: String?)

    fun setSubtitle(subtitleTrackId: String?)
}
