/*
 * Serializable data holder for a league, with all seven fields nullable, including a nested
 * GameDesc.
 */
package net.lanvetec.core.data.push.remote.dto

import kotlinx.serialization.Serializable
import net.lanvetec.core.data.common.dto.GameDesc

/**
 * No field has a default, so absent keys may fail decoding unless the decoder config allows them.
 */
@Serializable
data class PushLeague(
    val destId: Long?,
    val gameDesc: GameDesc?,
    val gameInfoId: Int?,
    val id: Long?,
    val name: String?,
    val nameShort: String?,
    val type: Int?
)
