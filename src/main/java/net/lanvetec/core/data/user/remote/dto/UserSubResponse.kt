package net.lanvetec.core.data.user.remote.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The numbers come quoted, and blank ("") where the service has none (no next service, a free
 * user); a blank number reads as missing.
 *
 * The user's current service from api/v3/user/sub/scope (also one item of api/v3/user/service);
 * every field may be missing.
 */
@Serializable
data class UserSubResponse(
    @Serializable(with = BlankAsNullLong::class) val actualPayAmount: Long? = null,
    val beginDate: String? = null,
    val description: String? = null,
    @Serializable(with = BlankAsNullInt::class) val duration: Int? = null,
    val endDate: String? = null,
    @Serializable(with = BlankAsNullInt::class) val googleProductPrice: Int? = null,
    @Serializable(with = BlankAsNullInt::class) val isCanceled: Int? = null,
    val isFavorite: Boolean? = null,
    @Serializable(with = BlankAsNullInt::class) val payType: Int? = null,
    @Serializable(with = BlankAsNullInt::class) val price: Int? = null,
    val name: String? = null,
    @Serializable(with = BlankAsNullLong::class) val id: Long? = null,
    @Serializable(with = BlankAsNullLong::class) val nextServiceId: Long? = null,
    val nextServiceName: String? = null,
    @Serializable(with = BlankAsNullLong::class) val serviceId: Long? = null,
    val scope: List<Int>? = null,
    @Serializable(with = BlankAsNullInt::class) val status: Int? = null,
    @Serializable(with = BlankAsNullInt::class) val type: Int? = null,
    val unit: String? = null,
)

/** A quoted or bare number; blank or not a number is null. */
object BlankAsNullLong : KSerializer<Long?> {
    override val descriptor = PrimitiveSerialDescriptor("BlankAsNullLong", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Long? =
        ((decoder as JsonDecoder).decodeJsonElement() as? JsonPrimitive)?.contentOrNull?.trim()?.toLongOrNull()
    override fun serialize(encoder: Encoder, value: Long?) = encoder.encodeString(value?.toString() ?: "")
}

object BlankAsNullInt : KSerializer<Int?> {
    override val descriptor = PrimitiveSerialDescriptor("BlankAsNullInt", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Int? =
        ((decoder as JsonDecoder).decodeJsonElement() as? JsonPrimitive)?.contentOrNull?.trim()?.toIntOrNull()
    override fun serialize(encoder: Encoder, value: Int?) = encoder.encodeString(value?.toString() ?: "")
}
