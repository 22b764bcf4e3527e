package app.broadcast

/**
 * 각 item 에 공통으로 적용되는 재생 가능 여부 등의 상태
 */
sealed class PlayState(
    val isCanPlay: Boolean,
    val isMyKoreanLeaguerTeam: Boolean = false
)
