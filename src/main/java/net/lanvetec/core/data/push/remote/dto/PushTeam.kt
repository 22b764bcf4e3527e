/*
 * Team record carried in push data and serialized with kotlinx.serialization, nesting a GameDesc.
 */
package net.lanvetec.core.data.push.remote.dto

import kotlinx.serialization.Serializable
import net.lanvetec.core.data.common.dto.GameDesc

/**
 * Every property is nullable, so null values decode without error.
 */
@Serializable
data class PushTeam(
    val destId: Long?,
    val gameDesc: GameDesc?,
    val gameInfoId: Int?,
    val id: Long?,
    val name: String?,
    val nameShort: String?,
    val type: Int?
)
