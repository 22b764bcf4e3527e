package app.player2

import com.bitmovin.player.api.Player

/**
 * Player time helpers: the player reports seconds, callers want milliseconds.
 */
object PlayerTimeUtils {
    @JvmStatic
    fun getCurrentTimeInMs(player: Player): Long = (player.currentTime * 1000).toLong()
}
