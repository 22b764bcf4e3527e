/*
 * Body for smart TV login; userCode is sent under the JSON key user_code.
 */
package net.lanvetec.core.data.stv.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RequestBodySmartTvLogin(
    @SerialName("user_code")
    val userCode: String
)
