package net.lanvetec.core.data.schedule.remote.dto

import kotlinx.serialization.Serializable
import net.lanvetec.core.data.common.dto.GameDesc
import net.lanvetec.core.data.common.dto.LiveVideoResponse
import net.lanvetec.core.data.common.dto.VodResponse

/**
 * One game of a schedule answer: its begin date ("yyyy-MM-dd HH:mm"), its game details and its
 * lives and VODs. Written from its reader, ScheduleRepositoryImpl; every field is nullable.
 */
@Serializable
data class ScheduleVideoItem(
    val beginDate: String?,
    val gameDesc: GameDesc?,
    val lives: List<LiveVideoResponse>?,
    val vods: List<VodResponse>?,
)
