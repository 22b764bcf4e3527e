/*
 * Represents an IMA ad break. It holds a schedule time, the current fallback index and the ad
 * list, and inherits its id, position, tag, fallback tags, skip offset and replacement duration
 * from AdBreakBase. Every secondary constructor delegates to the primary one. One builds from an
 * ImaAdBreakConfig, one builds a minimal break from id, time, position and tag, and one builds
 * from a ScheduledAdItem. The last resolves the schedule time against the content duration and
 * derives the fallback index from the item's source index.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.core.ads2.ScheduledAdItem

internal class ImaAdBreakImpl(
    id: String,
    override val scheduleTime: Double,
    replaceContentDuration: Double?,
    fallbackTags: Array<AdTag>,
    position: String,
    skippableAfter: Double?,
    tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<Ad> = mutableListOf(),
) : AdBreakBase(id, position, skippableAfter, tag, fallbackTags, replaceContentDuration),
    ImaAdBreak {

    constructor(imaAdBreakConfig: ImaAdBreakConfig, scheduleTime: Double, currentFallbackIndex: Int?) : this(
        id = imaAdBreakConfig.id,
        scheduleTime = scheduleTime,
        replaceContentDuration = imaAdBreakConfig.replaceContentDuration,
        fallbackTags = imaAdBreakConfig.fallbackTags,
        position = imaAdBreakConfig.position,
        skippableAfter = imaAdBreakConfig.skippableAfter,
        tag = imaAdBreakConfig.tag,
        currentFallbackIndex = currentFallbackIndex,
    )

    /**
     * Minimal form with no replacement duration, no skip offset, no fallback tags and no fallback
     * index.
     */
    internal constructor(
        id: String,
        scheduleTime: Double,
        position: String,
        tag: AdTag,
    ) : this(
        id = id,
        scheduleTime = scheduleTime,
        replaceContentDuration = null,
        fallbackTags = emptyArray(),
        position = position,
        skippableAfter = null,
        tag = tag,
        currentFallbackIndex = null,
    )

    /**
     * The config is built by AdBreakBase from the item and tag type. The schedule time is resolved
     * the same way AdEventSender resolves the content duration.
     */
    internal constructor(
        scheduledAdItem: ScheduledAdItem,
        contentDuration: Double,
        adTagType: AdTagType,
    ) : this(
        imaAdBreakConfig = AdBreakBase(scheduledAdItem, adTagType),
        scheduleTime = scheduledAdItem.resolveContentDuration(contentDuration),
        currentFallbackIndex = fallbackIndexOf(scheduledAdItem),
    )

    companion object {
        // Example: a source index of 1 gives fallback index 0, and a source index of 3 gives 2.
        private fun fallbackIndexOf(scheduledAdItem: ScheduledAdItem): Int? = when (scheduledAdItem.sourceIndex) {
            // A source index of 0 has no fallback index
            0 -> null
            // The source index in every other case is one more than the fallback index
            else -> scheduledAdItem.sourceIndex - 1
        }
    }
}
