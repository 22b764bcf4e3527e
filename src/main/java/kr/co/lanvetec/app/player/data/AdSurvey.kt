/*
 * Gson-mapped survey record whose uri and type are both declared nullable.
 */
package kr.co.lanvetec.app.player.data

import com.google.gson.annotations.SerializedName

data class AdSurvey(
    @SerializedName("uri") val uri: String?,
    @SerializedName("type") val type: String?
)
