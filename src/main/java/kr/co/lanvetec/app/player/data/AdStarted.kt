/*
 * Holds the fields of an ad-start event, each filled by Gson from the JSON key named in its
 * SerializedName annotation.
 */
package kr.co.lanvetec.app.player.data

import com.google.gson.annotations.SerializedName

/**
 * Only clickThroughUrl is declared nullable; every other field, including the nested
 * DefaultLinearAd, is declared non-null.
 */
data class AdStarted(
    @SerializedName("clientType") val clientType: String,
    @SerializedName("clickThroughUrl") val clickThroughUrl: String?,
    @SerializedName("indexInQueue") val indexInQueue: Int,
    @SerializedName("duration") val duration: Double,
    @SerializedName("timeOffset") val timeOffset: Double,
    @SerializedName("position") val position: String,
    @SerializedName("skipOffset") val skipOffset: Double,
    @SerializedName("ad") val ad: DefaultLinearAd
)
