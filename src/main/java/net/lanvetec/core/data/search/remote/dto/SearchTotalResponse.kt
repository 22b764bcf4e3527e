/*
 * Groups live, team and VOD search results, and any section may be null.
 */
package net.lanvetec.core.data.search.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchTotalResponse(
    val live: LiveListResponse?,
    val team: List<TeamResponse>?,
    val vod: VodListResponse?,
)
