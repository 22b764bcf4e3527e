package app.feed

import app.broadcast.LiveState

/**
 * One live of a horizontal category row, with its game type (gameDesc.type).
 */
data class HorizontalLiveItem(
    val type: Int,
    val item: LiveState
)
