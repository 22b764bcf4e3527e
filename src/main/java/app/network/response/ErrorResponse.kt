/*
 * Decodes a server error body with kotlinx.serialization, mapping snake_case JSON keys to
 * properties; tryRefresh is mutable and becomes false when its key is absent.
 */
package app.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val error: String?,
    @SerialName("error_description")
    val errorDescription: String?,
    @SerialName("status_code")
    val statusCode: Int?,
    @SerialName("try_refresh")
    var tryRefresh: Boolean? = false
) {
    companion object {
        /**
         * Negative, so it cannot clash with any real HTTP status code.
         */
        const val STATUS_CODE_NOT_FOUND_RESPONSE_DATA_WHEN_RETRY_SESSION = -99
    }
}
