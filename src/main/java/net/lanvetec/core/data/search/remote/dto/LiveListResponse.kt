/*
 * Holds one live search result, and count and list may each be null.
 */
package net.lanvetec.core.data.search.remote.dto

import net.lanvetec.core.data.common.dto.LiveVideoResponse

import kotlinx.serialization.Serializable

@Serializable
data class LiveListResponse(
    val count: Int?,
    val list: List<LiveVideoResponse>?,
)
