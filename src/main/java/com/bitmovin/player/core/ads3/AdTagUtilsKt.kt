/*
 * Turns ad sources into AdTag objects, both for a single source and for the fallback list of a
 * scheduled ad item.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.core.ads2.ScheduledAdItem

internal fun ScheduledAdItem.toAdTags(): Array<AdTag> {
    return collectFallbackTags()
}

// The fallback tags are all sources after the currently used one.
private fun ScheduledAdItem.collectFallbackTags(): Array<AdTag> {
    // With sourceCount 3 and sourceIndex 0, takeLast(2) yields the second and third sources;
    // fallbacks get no type override.
    return adItem.sources
        .takeLast(sourceCount - sourceIndex - 1)
        .map { it.toAdTag() }
        .toTypedArray()
}

internal fun AdSource.toAdTag(type: AdTagType? = null) = createAdTag(this, type)

private fun createAdTag(
    source: AdSource,
    adTagType: AdTagType?,
): AdTag {
    // An explicit adTagType wins; otherwise the source's own type decides, and every AdSourceType
    // case below maps to Unknown.
    return AdTag(url = source.tag, type = adTagType ?: source.type.toAdTagType())
}

private fun AdSourceType.toAdTagType(): AdTagType {
    return when (this) {
        AdSourceType.Ima -> AdTagType.Unknown
        AdSourceType.Unknown -> AdTagType.Unknown
        AdSourceType.Progressive -> AdTagType.Unknown
    }
}
