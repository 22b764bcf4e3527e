/*
 * Serializable request body holding two ids, a purpose string and an integer score.
 */
package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequestBodyScoreParams (
    val accountId: String,
    val purpose : String,
    val score: Int,
    val userinfoId : String
)
