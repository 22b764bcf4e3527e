package com.bitmovin.player.core.ads3

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * Adapter class that transforms IMA's listener/callback design into reactive streams.
 *
 * The way this works is that, when an [AdsManager] is attached for a given video, the [adEvents]
 * and [adErrors] streams are wired from the given [AdsManager] instance. All events/errors
 * from this video are emitted through the given flows until either the video is detached or
 * another video is [attach]ed.
 */
interface ImaAdEventRelay {
    /**
     * Built on SharedFlow without replay, so collectors only see events emitted after they start
     * collecting.
     */
    val adEvents: SharedFlow<AdEvent>
    val adErrors: SharedFlow<AdErrorEvent>
}
