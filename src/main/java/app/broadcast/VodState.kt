/*
 * Pairs a VodEntity with its playability; isMyKoreanLeaguerTeam is always false.
 */
package app.broadcast

data class VodState(
    private val _isCanPlay: Boolean,
    val videoEntity: VodEntity
) : PlayState(_isCanPlay, false) {
    override fun toString(): String = "Vod(_isCanPlay=$_isCanPlay, videoEntity=$videoEntity)"
}
