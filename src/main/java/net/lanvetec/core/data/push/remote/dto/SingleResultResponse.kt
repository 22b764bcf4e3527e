/*
 * Holds one optional text result decoded from a serialized response body.
 */
package net.lanvetec.core.data.push.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SingleResultResponse(val result: String? = "")
