/*
 * Request body of three string fields, each defaulting to an empty string when not supplied.
 */
package net.lanvetec.core.data.push.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequestPostPush(
    val destId: String? = "",
    val type: String? = "",
    val userId: String? = ""
)
