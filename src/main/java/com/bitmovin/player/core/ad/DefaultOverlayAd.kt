package com.bitmovin.player.core.ad

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.OverlayAd

/**
 * Non-video ad.
 */
internal class DefaultOverlayAd constructor(

    /**
     * Ad's actual width / resolution.
     */
    override val width: Int = 0,

    /**
     * Ad's actual height / resolution.
     */
    override val height: Int = 0,

    /**
     * If this is a linear ad.
     */
    override val isLinear: Boolean = false,

    /**
     * Unique identifier for this ad.
     */
    override val id: String? = null,

    /**
     * The url to the media file which will be shown or played when ad is active.
     */
    override val mediaFileUrl: String? = null,

    /**
     * The url that will be opened when the user clicks on the ad.
     */
    override val clickThroughUrl: String? = null,

    /**
     * Object associated with specific ad.
     */
    override val data: AdData? = null,
) : OverlayAd {

    /**
     * There is no duration or skippableAfter here, so overlay equality uses only size, linearity,
     * id, URLs and data.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An overlay ad never equals a DefaultLinearAd, even if every shared field matches.
        if (other !is DefaultOverlayAd) return false
        return width == other.width &&
            height == other.height &&
            isLinear == other.isLinear &&
            id == other.id &&
            mediaFileUrl == other.mediaFileUrl &&
            clickThroughUrl == other.clickThroughUrl &&
            data == other.data
    }

    /**
     * Must use the same fields as equals; adding a property to one requires adding it to the
     * other.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + isLinear.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (mediaFileUrl?.hashCode() ?: 0)
        result = 31 * result + (clickThroughUrl?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Reports every field, including the ad's URLs and attached data.
     */
    override fun toString(): String =
        "DefaultOverlayAd(width=$width, height=$height, isLinear=$isLinear, id=$id, mediaFileUrl=$mediaFileUrl" +
            ", clickThroughUrl=$clickThroughUrl, data=$data)"
}
