package com.bitmovin.player.core.ad

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAd

/**
 * Video Ad.
 */
internal class DefaultLinearAd constructor(
    /**
     * Ad's actual width / resolution. (0 if not set)
     */
    override val width: Int = 0,

    /**
     * Ad's actual height / resolution. (0 if not set)
     */
    override val height: Int = 0,

    /**
     * Ad duration.
     */
    override val duration: Double,

    /**
     * If this is a linear ad.
     */
    override val isLinear: Boolean = true,

    /**
     * Optional unique identifier for this ad.
     */
    override val id: String? = null,

    /**
     * Time when ad can be skipped in seconds or `null` if not skippable.
     */
    override val skippableAfter: Double? = null,

    /**
     * The url to the media file which will be played when ad is active.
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
) : LinearAd {

    /**
     * Width and height of 0 mean unset, so two ads without sizes compare equal on those fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultLinearAd) return false
        // Every constructor property takes part, so ads differing only in clickThroughUrl or data
        // are not equal.
        return width == other.width &&
            height == other.height &&
            duration.compareTo(other.duration) == 0 &&
            isLinear == other.isLinear &&
            id == other.id &&
            // Compared as objects so that boxed Double equality is used
            (skippableAfter as Any?) == other.skippableAfter &&
            mediaFileUrl == other.mediaFileUrl &&
            clickThroughUrl == other.clickThroughUrl &&
            data == other.data
    }

    /**
     * Must combine the same fields as equals, in any fixed order, so equal ads hash alike.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + isLinear.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        // A null skippableAfter contributes 0, the marker for a non-skippable ad.
        result = 31 * result + (skippableAfter?.hashCode() ?: 0)
        result = 31 * result + (mediaFileUrl?.hashCode() ?: 0)
        result = 31 * result + (clickThroughUrl?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes the URLs and data, so log output reveals everything passed to the constructor.
     */
    override fun toString(): String =
        "DefaultLinearAd(width=$width, height=$height, duration=$duration, isLinear=$isLinear, id=$id" +
            ", skippableAfter=$skippableAfter, mediaFileUrl=$mediaFileUrl, clickThroughUrl=$clickThroughUrl" +
            ", data=$data)"
}
