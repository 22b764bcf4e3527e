/*
 * Holds one service record decoded from a remote response: Boolean flags, integer ids and prices,
 * name and description text with English variants, and open, close, created and updated values
 * kept as String or Int as received.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires every key by default. An explicit
 * null decodes, but a missing key fails unless the Json configuration relaxes this. Keys must
 * match the camelCase property names exactly.
 */
@Serializable
data class Service(
    val adfreeCh: Boolean?,
    val adfreeLive: Boolean?,
    val adfreeVod: Boolean?,
    val adminId: Int?,
    val aos: Boolean?,
    val checkNoti: String?,
    val closeAt: String?,
    val communityChat: Boolean?,
    val communityReply: Boolean?,
    val createdAt: Int?,
    val description: String?,
    val descriptionEn: String?,
    val deviceMobile: Boolean?,
    val devicePc: Boolean?,
    val deviceStv: Boolean?,
    val duration: Int?,
    val googleProductId: String?,
    val googleProductPrice: Long?,
    val id: Int?,
    val ios: Boolean?,
    val iosIapId: String?,
    val iosIapPrice: Int?,
    val isFavorite: Boolean?,
    val keyName: String?,
    val name: String?,
    val nameEn: String?,
    val openAt: String?,
    val percent: Int?,
    val price: Int?,
    val priceOrigin: Int?,
    val priceTax: Int?,
    val priceTotal: Int?,
    val promotionId: Int?,
    val resolution: Int?,
    val status: Int?,
    val updatedAt: Int?,
    val watchCh: Boolean?,
    val watchLive: Boolean?,
    val watchVod: Boolean?,
    val web: Boolean?
)
