/*
 * Pairs a Channel with whether it can play, and always passes false to PlayState for
 * isMyKoreanLeaguerTeam.
 */
package app.broadcast

data class ChannelState(
    private val _isCanPlay: Boolean,
    val videoEntity: Channel
) : PlayState(_isCanPlay, false) {
    override fun toString(): String = "Channel(_isCanPlay=$_isCanPlay, videoEntity=$videoEntity)"
}
