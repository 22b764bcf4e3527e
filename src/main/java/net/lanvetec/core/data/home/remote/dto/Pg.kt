/*
 * Holds one record of string and integer values decoded from or encoded to JSON by
 * kotlinx.serialization; each property is nullable, so JSON null is accepted for any field.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each property name as its JSON key, so renaming a property changes
 * the expected key.
 */
@Serializable
data class Pg(
    val cardCode: String?,
    val cardNum: String?,
    val createdAt: Int?,
    val id: Int?,
    val payMethod: String?,
    val pgId: String?,
    val pgSubId: String?,
    val resultCode: String?,
    val resultMap: String?,
    val resultMsg: String?,
    val transBank: String?,
    val transName: String?,
    val type: Int?,
    val updatedAt: Int?,
    val vbankCode: String?,
    val vbankInputName: String?,
    val vbankName: String?,
    val vbankNum: String?,
    val vbankTime: String?
)
