/*
 * Extends VastAdData, and with it AdData's mime type and bitrates, with the VAST fields IMA
 * reports for an ad, grouped into the vast package's value types AdSystem, Advertiser, Creative,
 * AdPricing, AdSurvey and MediaFileDeliveryType.
 */
package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.api.advertising.vast.VastAdData

/**
 * The VAST data of an ad played through IMA.
 */
interface ImaAdData : VastAdData {
    val adTitle: String?
    val adSystem: AdSystem?
    val wrapperAdIds: Array<String>
    val adDescription: String?
    val advertiser: Advertiser?
    val apiFramework: String?
    val creative: Creative?
    val mediaFileId: String?
    val delivery: MediaFileDeliveryType?
    val codec: String?
    val minSuggestedDuration: Double?
    val pricing: AdPricing?
    val survey: AdSurvey?
    val dealId: String?
    val traffickingParameters: String?
}
