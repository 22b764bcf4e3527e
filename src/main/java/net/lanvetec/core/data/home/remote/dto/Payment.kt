package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable

/**
 * The payment part of a payment's details (api/v3/pay/{payId}): its state and amount.
 */
@Serializable
data class Payment(
    val id: Long? = null,
    val status: Int? = null,
    val totalPrice: Long? = null,
    val unit: String? = null
)
