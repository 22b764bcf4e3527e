/*
 * Game VOD page; when a field is absent, it decodes as 0 or as an empty list.
 */
package net.lanvetec.core.data.home.remote.dto

import net.lanvetec.core.data.common.dto.VodResponse
import kotlinx.serialization.Serializable

@Serializable
data class GameVodListResponse(
    val count: Int? = 0,
    val list: List<VodResponse>? = emptyList()
)
