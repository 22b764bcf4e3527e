package net.lanvetec.core.data.user.remote.dto

import kotlinx.serialization.Serializable

/**
 * The user's current service from api/v3/user/sub/scope (also one item of api/v3/user/service);
 * every field may be missing.
 */
@Serializable
data class UserSubResponse(
    val actualPayAmount: Long? = null,
    val beginDate: String? = null,
    val description: String? = null,
    val duration: Int? = null,
    val endDate: String? = null,
    val googleProductPrice: Int? = null,
    val isCanceled: Int? = null,
    val isFavorite: Boolean? = null,
    val payType: Int? = null,
    val price: Int? = null,
    val name: String? = null,
    val id: Long? = null,
    val nextServiceId: Long? = null,
    val nextServiceName: String? = null,
    val serviceId: Long? = null,
    val scope: List<Int>? = null,
    val status: Int? = null,
    val type: Int? = null,
    val unit: String? = null,
)
