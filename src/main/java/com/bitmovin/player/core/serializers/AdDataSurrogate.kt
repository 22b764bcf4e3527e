package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Wire shape of an IMA ad's data, as DefaultImaAdDataSerializer fills it field by field.
 */
@Serializable
internal class AdDataSurrogate(
    val mimeType: String?,
    val bitrate: Int?,
    val minBitrate: Int?,
    val maxBitrate: Int?,
    val dealId: String?,
    val traffickingParameters: String?,
    val adTitle: String?,
    @Contextual val adSystem: AdSystem?,
    val wrapperAdIds: Array<String>,
    val adDescription: String?,
    @Contextual val advertiser: Advertiser?,
    val apiFramework: String?,
    @Contextual val creative: Creative?,
    val mediaFileId: String?,
    val delivery: MediaFileDeliveryType?,
    val codec: String?,
    val minSuggestedDuration: Double?,
    @Contextual val pricing: AdPricing?,
    @Contextual val survey: AdSurvey?,
)
