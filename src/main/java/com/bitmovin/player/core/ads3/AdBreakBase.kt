/*
 * Holds the settings of one IMA ad break, built either from explicit values or from a scheduled ad
 * item whose current source becomes the main tag and whose later sources become the fallbacks.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.core.ads2.ScheduledAdItem
import java.util.UUID

internal open class AdBreakBase(
    id: String,
    override val position: String,
    override val skippableAfter: Double?,
    override val tag: AdTag,
    override val fallbackTags: Array<AdTag>,
    override val replaceContentDuration: Double?,
) : ImaAdBreakConfig {
    private val adId = id

    override val id: String
        get() = adId

    /**
     * Gives each break a fresh random id and no skip offset; only the main tag takes the adTagType
     * override.
     */
    constructor(
        scheduledAdItem: ScheduledAdItem,
        adTagType: AdTagType?,
    ) : this(
        id = UUID.randomUUID().toString(),
        position = scheduledAdItem.adItem.position,
        skippableAfter = null,
        tag = scheduledAdItem.adItem.sources[scheduledAdItem.sourceIndex].toAdTag(adTagType),
        fallbackTags = scheduledAdItem.toAdTags(),
        replaceContentDuration = scheduledAdItem.adItem.replaceContentDuration,
    )
}
