package com.bitmovin.player.api.advertising

/**
 * An ad slot: the sources to try in order, the position ("pre", "post", a time or a percentage)
 * and how long before the position the ad is loaded (preloadOffset, seconds).
 */
data class AdItem @JvmOverloads constructor(
    val position: String = "pre",
    val sources: Array<AdSource>,
    val preloadOffset: Double = 0.0,
    override val replaceContentDuration: Double? = null,
) : AdConfig {
    override fun equals(other: Any?): Boolean =
        other is AdItem && position == other.position && sources.contentEquals(other.sources) &&
            preloadOffset == other.preloadOffset && replaceContentDuration == other.replaceContentDuration

    override fun hashCode(): Int = 31 * position.hashCode() + sources.contentHashCode()
}
