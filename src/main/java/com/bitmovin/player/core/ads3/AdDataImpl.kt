/*
 * Carries the descriptive data of one IMA ad as immutable properties that default to null, or to
 * an empty array for wrapperAdIds, so callers set only what they know.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType

internal class AdDataImpl(
    override val adTitle: String? = null,
    override val adSystem: AdSystem? = null,
    override val wrapperAdIds: Array<String> = arrayOf(),
    override val adDescription: String? = null,
    override val advertiser: Advertiser? = null,
    override val apiFramework: String? = null,
    override val creative: Creative? = null,
    override val mediaFileId: String? = null,
    override val delivery: MediaFileDeliveryType? = null,
    override val codec: String? = null,
    override val minSuggestedDuration: Double? = null,
    override val pricing: AdPricing? = null,
    override val survey: AdSurvey? = null,
    override val mimeType: String? = null,
    override val bitrate: Int? = null,
    override val minBitrate: Int? = null,
    override val maxBitrate: Int? = null,
    override val dealId: String? = null,
    override val traffickingParameters: String? = null,
) : ImaAdData {
    /**
     * Equality looks only at wrapperAdIds: two instances whose arrays hold the same ids in the
     * same order are equal even when every other property differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any object of another class yield false here, which makes the cast below
        // succeed.
        if (javaClass != other?.javaClass) return false

        other as AdDataImpl

        // contentEquals compares element by element, whereas != on two arrays would compare only
        // their references.
        if (!wrapperAdIds.contentEquals(other.wrapperAdIds)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same array contents that equals compares, so equal instances get equal
        // hashes.
        return wrapperAdIds.contentHashCode()
    }

    override fun toString(): String {
        // Builds one line listing every property; the array goes through contentToString so its
        // ids print instead of an array reference, and null properties print as null.
        return StringBuilder()
            .append("DefaultImaAdData(")
            .append("adTitle=$adTitle, ")
            .append("adSystem=$adSystem, ")
            .append("wrapperAdIds=${wrapperAdIds.contentToString()}, ")
            .append("adDescription=$adDescription, ")
            .append("advertiser=$advertiser, ")
            .append("apiFramework=$apiFramework, ")
            .append("creative=$creative, ")
            .append("mediaFileId=$mediaFileId, ")
            .append("delivery=$delivery, ")
            .append("codec=$codec, ")
            .append("minSuggestedDuration=$minSuggestedDuration, ")
            .append("pricing=$pricing, ")
            .append("survey=$survey, ")
            .append("mimeType=$mimeType, ")
            .append("bitrate=$bitrate, ")
            .append("minBitrate=$minBitrate, ")
            .append("maxBitrate=$maxBitrate, ")
            .append("dealId=$dealId, ")
            .append("traffickingParameters=$traffickingParameters")
            .append(")")
            .toString()
    }
}
