/*
 * Deserializes the smart TV login reply; each of its three fields may be absent or null.
 */
package net.lanvetec.core.data.stv.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmartTvLoginResponse(
    @SerialName("updated_user_code")
    val updatedUserCode: String?,
    @SerialName("user_code")
    val userCode: String?,
    @SerialName("user_id")
    val userId: Int?
)
