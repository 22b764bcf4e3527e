/*
 * Gson-mapped ad system record: name is non-null, version may be null.
 */
package kr.co.lanvetec.app.player.data

import com.google.gson.annotations.SerializedName

data class AdSystem(
    @SerializedName("name") val name: String,
    @SerializedName("version") val version: String?
)
