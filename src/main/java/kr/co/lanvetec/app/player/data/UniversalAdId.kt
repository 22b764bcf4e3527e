package kr.co.lanvetec.app.player.data

import com.google.gson.annotations.SerializedName

/**
 * The creative's universal ad id as it appears in the ad event's JSON.
 */
data class UniversalAdId(
    @SerializedName("value") val value: String,
    @SerializedName("idRegistry") val idRegistry: String
)
