/*
 * Holds a Live item's playability, its isMyKoreanLeaguerTeam flag (both passed up to PlayState)
 * and a pushId; toString prints all four values.
 */
package app.broadcast

data class LiveState(
    private val _isCanPlay: Boolean,
    private val _isMyKoreanLeaguerTeam: Boolean,
    val videoEntity: Live,
    val pushId: Long
) : PlayState(_isCanPlay, _isMyKoreanLeaguerTeam) {

    companion object {
        /**
         * Companion constant, so callers reach it as LiveState.NOT_FOUND_PUSH_ID.
         */
        const val NOT_FOUND_PUSH_ID = -1L
    }

    override fun toString(): String = "Live(_isCanPlay=$_isCanPlay" +
                                      ", _isMyKoreanLeaguerTeam=$_isMyKoreanLeaguerTeam" +
                                      ", videoEntity=$videoEntity, pushId=$pushId)"
}
