/*
 * Decoded push response made of three lists, any of which may be null.
 */
package net.lanvetec.core.data.push.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetPushResponse(

    val league: List<PushLeague>?,
    val live: List<PushLive>?,
    val team: List<PushTeam>?,
)
