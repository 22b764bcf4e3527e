/*
 * Holds one record decoded from JSON, keeping the two date fields as strings and the rest as
 * numbers.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable

/**
 * Each property is nullable without a default, so JSON null decodes, but a missing key fails
 * unless Json is configured to allow it.
 */
@Serializable
data class Sub(
    val adminId: Int?,
    val beginDate: String?,
    val cancelType: Int?,
    val canceledAt: Int?,
    val createdAt: Int?,
    val endDate: String?,
    val id: Int?,
    val nextServiceId: Int?,
    val previousSubId: Int?,
    val serviceId: Int?,
    val status: Int?,
    val type: Int?,
    val upDown: Int?,
    val updatedAt: Long?,
    val userId: Int?
)
