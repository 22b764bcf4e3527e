/*
 * Body for legacy device registration; both fields serialise under their property names.
 */
package net.lanvetec.core.data.stv.remote.dto

import kotlinx.serialization.Serializable

@Serializable
class RequestBodySmartTvLegacyLogin(
    val key: String,
    val deviceId: String
)
