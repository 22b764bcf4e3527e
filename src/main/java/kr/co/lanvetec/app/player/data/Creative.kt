/*
 * Gson-mapped creative record: id and the nested UniversalAdId are non-null, adId may be null.
 */
package kr.co.lanvetec.app.player.data

import com.google.gson.annotations.SerializedName

data class Creative(
    @SerializedName("id") val id: String,
    @SerializedName("adId") val adId: String?,
    @SerializedName("universalAdId") val universalAdId: UniversalAdId
)
