package app.player2

/**
 * What a playback observer reads from the player: the position in milliseconds and whether it
 * is playing.
 */
interface PlaybackState {
    fun getPosition(): Long

    fun isPlaying(): Boolean
}
