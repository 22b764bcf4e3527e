package net.lanvetec.core.data.session.remote.dto

import kotlinx.serialization.Serializable

/**
 * The session as the server returns it (api/v3/session, api/v3/session/validate). Every field is
 * nullable with a null default, so a payload missing any key still decodes.
 */
@Serializable
data class SessionResponse(
    val accountId: Long? = null,
    val age: String? = null,
    val ciVerified: Boolean? = null,
    val email: String? = null,
    val gender: String? = null,
    val idToken: String? = null,
    val isConnected: Boolean? = null,
    val isTempPass: Boolean? = null,
    val name: String? = null,
    val rootUserId: Long? = null,
    val scope: List<Int>? = null,
    val serviceId: Long? = null,
    val sns: String? = null,
    val status: List<Int>? = null,
    val subEndTime: Int? = null,
    val subType: Int? = null,
    val subscribed: Boolean? = null,
    val userId: Long? = null,
    val userinfoId: Long? = null,
    val username: String? = null
)
