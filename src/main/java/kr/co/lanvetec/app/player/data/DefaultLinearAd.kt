/*
 * Immutable Kotlin data classes whose @SerializedName keys match the JSON property names, so Gson
 * can fill them by reflection; equals, hashCode and copy come from the data class. Gson does not
 * run Kotlin's null checks, so a missing width, height or duration arrives as 0 and a missing
 * isLinear as false.
 */
package kr.co.lanvetec.app.player.data

import com.google.gson.annotations.SerializedName

/**
 * The linear ad carried by an ad-started event, as read back from its JSON; the VAST details
 * (ad system, advertiser, creative, surveys) are in data.
 */
data class DefaultLinearAd(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("duration") val duration: Double,
    @SerializedName("isLinear") val isLinear: Boolean,
    @SerializedName("id") val id: String?,
    @SerializedName("skippableAfter") val skippableAfter: Double?,
    @SerializedName("mediaFileUrl") val mediaFileUrl: String?,
    @SerializedName("clickThroughUrl") val clickThroughUrl: String?,
    @SerializedName("data") val data: VastAdData?
)

/**
 * Holds the nested VAST details. Every property is nullable, so a JSON object that lacks any key
 * still maps, with that property left null.
 */
data class VastAdData(
    @SerializedName("adTitle") val adTitle: String?,
    @SerializedName("adSystem") val adSystem: AdSystem?,
    @SerializedName("wrapperAdIds") val wrapperAdIds: List<String>?,
    @SerializedName("adDescription") val adDescription: String?,
    @SerializedName("advertiser") val advertiser: Advertiser?,
    @SerializedName("apiFramework") val apiFramework: String?,
    @SerializedName("creative") val creative: Creative?,
    @SerializedName("dealId") val dealId: String?,
    @SerializedName("surveys") val surveys: List<AdSurvey>?,
    @SerializedName("traffickingParameters") val traffickingParameters: String?,
    @SerializedName("minSuggestedDuration") val minSuggestedDuration: Double?,
    @SerializedName("mimeType") val mimeType: String?,
    @SerializedName("bitrate") val bitrate: Int?
)
