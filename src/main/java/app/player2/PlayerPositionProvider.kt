/*
 * Adapts a Bitmovin Player to PlaybackState, reporting its position in milliseconds and whether it
 * is playing.
 */
package app.player2

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.isPlaying

class PlayerPositionProvider(@JvmField val player: Player) : PlaybackState {
    override fun getPosition(): Long {
        return PlayerTimeUtils.getCurrentTimeInMs(player)
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }
}
