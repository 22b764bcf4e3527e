/*
 * Holds a decoded payment response body with four nullable sections, each read from the JSON key
 * named in its annotation.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON null decodes to null, but with no defaults an absent key fails under default Json
 * settings.
 */
@Serializable
data class PaymentResponse(
    @SerialName("payment")
    val payment: Payment?,
    @SerialName("pg")
    val pg: Pg?,
    @SerialName("service")
    val service: Service?,
    @SerialName("sub")
    val sub: Sub?
)
