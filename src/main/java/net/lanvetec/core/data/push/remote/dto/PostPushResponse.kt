/*
 * Decoded push post response; each field has a default, so keys absent from the JSON decode as
 * zero, empty text or null.
 */
package net.lanvetec.core.data.push.remote.dto

import net.lanvetec.core.data.common.dto.GameDesc

import kotlinx.serialization.Serializable

@Serializable
data class PostPushResponse(
    val destId: Long? = 0,
    val gameDesc: GameDesc? = null,
    val gameInfoId: Int? = 0,
    val id: Long? = 0,
    val name: String? = "",
    val nameShort: String? = "",
    val type: Int? = 0
)
