/*
 * Serializable team record; every field is nullable, so readers must null-check each.
 */
package net.lanvetec.core.data.search.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class TeamResponse(
    val id: String?,
    val destId: String?,
    val type: String?,
    val name: String?,
    val nameShort: String?
)
