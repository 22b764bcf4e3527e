/*
 * Account config as decoded from JSON, where each property may be null.
 */
package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountConfigResponse(
    val accountId: Long?,
    val purpose: Long?,
    val score: Int?,
)
