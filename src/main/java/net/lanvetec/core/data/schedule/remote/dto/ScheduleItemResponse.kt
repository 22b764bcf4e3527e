/*
 * Serializable response whose league and video item list may each be null, so check both before
 * use.
 */
package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleItemResponse(
    val league: LeagueItemResponse?,
    val list: List<ScheduleVideoItem>?,
)
