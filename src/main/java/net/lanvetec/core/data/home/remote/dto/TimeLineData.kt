/*
 * Serializable timeline section from remote data, holding an optional title, game description,
 * vertical flag and item list.
 */
package net.lanvetec.core.data.home.remote.dto

import kotlinx.serialization.Serializable
import net.lanvetec.core.data.common.dto.GameDesc

@Serializable
data class TimeLineData(
    val title: String?,
    val gameDesc: GameDesc?,
    val isVertical: Boolean?,
    val list: List<TimeLineItem>?
)
