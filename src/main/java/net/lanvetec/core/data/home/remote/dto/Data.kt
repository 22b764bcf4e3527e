/*
 * Serializable page of home items; neither nullable field has a default, so the JSON must include
 * both.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val list: List<HomeTotalItemResponse>?,
    val totalCount: Int?
)
