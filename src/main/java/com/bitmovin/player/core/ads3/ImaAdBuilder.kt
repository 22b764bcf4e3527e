/*
 * Converts an IMA ad into the player's Ad model: linear ads become DefaultLinearAd and all others
 * DefaultOverlayAd. Both paths share one metadata builder and one reflective click-through lookup,
 * and the optional SourceConfig supplies the media file URL and delivery type. A failed
 * click-through lookup is reported through onWarning and a debug log instead of being thrown, and
 * it leaves that URL null.
 */
package com.bitmovin.player.core.ads3

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.ad.DefaultLinearAd
import com.bitmovin.player.core.ad.DefaultOverlayAd
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import com.google.ads.interactivemedia.v3.api.Ad as ImaAd

/**
 * Lazy, so the logger is created only when the first lookup fails.
 */
private val LOGGER: Logger by lazy { LoggerFactory.getLogger("ImaAdBuilder") }

fun buildAd(ad: ImaAd, config: SourceConfig?, onWarning: (String) -> Unit): Ad =
    buildAdOfType(ad, config, onWarning)

// Reads the `clickThroughUrl` field of the IMA ad via reflection.
private fun extractClickThroughUrl(ad: ImaAd, onWarning: (String) -> Unit): String? {
    // getDeclaredField searches only the runtime class itself, not its superclasses. A missing
    // field, or a null value failing the cast to String, throws and lands in the catch.
    return try {
        ad::class.java
            .getDeclaredField("clickThroughUrl")
            .apply { isAccessible = true }
            .get(ad) as String
    } catch (e: Exception) {
        // Called once for every failed ad, so each ad built without a click-through URL raises its
        // own warning.
        onWarning("Couldn't extract `clickThroughUrl` for IMA ad.")
        LOGGER.debug("Couldn't extract `clickThroughUrl` for IMA ad.")
        null
    }
}

/**
 * AdSystem, Advertiser and AdSurvey get null as their second value, and delivery is null when no
 * source config is given.
 */
private fun buildAdInfo(ad: ImaAd, sourceConfig: SourceConfig?) =
    AdDataImpl(
        adTitle = ad.title,
        adSystem = AdSystem(ad.adSystem, null),
        wrapperAdIds = ad.adWrapperIds,
        adDescription = ad.description,
        advertiser = Advertiser(ad.advertiserName, null),
        creative = Creative(
            id = ad.creativeId,
            adId = ad.creativeAdId,
            universalAdId = UniversalAdId(
                idRegistry = ad.universalAdIdRegistry,
                idValue = ad.universalAdIdValue,
            ),
        ),
        delivery = sourceConfig?.toDeliveryType(),
        survey = AdSurvey(ad.surveyUrl, null),
        mimeType = ad.contentType,
        bitrate = ad.vastMediaBitrate,
        dealId = ad.dealId,
        traffickingParameters = ad.traffickingParameters,
    )

/**
 * Only Progressive maps to Progressive; every other source type, for example HLS or DASH, maps to
 * Streaming.
 */
private fun SourceConfig.toDeliveryType(): MediaFileDeliveryType =
    when (type) {
        SourceType.Progressive -> MediaFileDeliveryType.Progressive
        else -> MediaFileDeliveryType.Streaming
    }

private fun buildAdOfType(ad: ImaAd, config: SourceConfig?, onWarning: (String) -> Unit): Ad =
    if (ad.isLinear) {
        buildLinearAd(ad, config, onWarning)
    } else {
        buildNonLinearAd(ad, config, onWarning)
    }

/**
 * A skipTimeOffset of -1.0 becomes a null skippableAfter, while 5.0 stays 5.0. Size comes from the
 * VAST media file dimensions.
 */
private fun buildLinearAd(ad: ImaAd, config: SourceConfig?, onWarning: (String) -> Unit) =
    DefaultLinearAd(
        width = ad.vastMediaWidth,
        height = ad.vastMediaHeight,
        duration = ad.duration,
        id = ad.adId,
        skippableAfter = ad.skipTimeOffset.takeIf { it != -1.0 },
        mediaFileUrl = config?.url,
        clickThroughUrl = extractClickThroughUrl(ad, onWarning),
        data = buildAdInfo(ad, config),
    )

/**
 * Overlay ads take their size from ad.width and ad.height and carry no duration or skip offset.
 */
private fun buildNonLinearAd(ad: ImaAd, config: SourceConfig?, onWarning: (String) -> Unit) =
    DefaultOverlayAd(
        width = ad.width,
        height = ad.height,
        id = ad.adId,
        mediaFileUrl = config?.url,
        clickThroughUrl = extractClickThroughUrl(ad, onWarning),
        data = buildAdInfo(ad, config),
    )
