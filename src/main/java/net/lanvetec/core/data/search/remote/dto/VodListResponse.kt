/*
 * Decodes count and a list of VodResponse items from same-named JSON keys; either may be null.
 */
package net.lanvetec.core.data.search.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.lanvetec.core.data.common.dto.VodResponse

@Serializable
data class VodListResponse(
    @SerialName("count")
    val count: Int?,
    @SerialName("list")
    val list: List<VodResponse>?
)
