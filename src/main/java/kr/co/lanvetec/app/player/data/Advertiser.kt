/*
 * Gson-mapped advertiser record: name is non-null, while id may be null.
 */
package kr.co.lanvetec.app.player.data

import com.google.gson.annotations.SerializedName

data class Advertiser(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String?
)
