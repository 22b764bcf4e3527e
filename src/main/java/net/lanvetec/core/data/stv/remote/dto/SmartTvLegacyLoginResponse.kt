/*
 * Response to legacy registration; its result field may arrive as null.
 */
package net.lanvetec.core.data.stv.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SmartTvLegacyLoginResponse(
    val result: String?
)
