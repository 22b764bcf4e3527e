package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable

/**
 * A page of notices (api/v3/notice/list); the home keeps those marked top.
 */
@Serializable
data class HomeNoticeListResponse(
    val totalCount: Int? = null,
    val list: List<HomeNoticeItemResponse>? = null
)

@Serializable
data class HomeNoticeItemResponse(
    val id: Long? = null,
    val categoryId: Int? = null,
    val title: String? = null,
    val top: Boolean? = null
)
