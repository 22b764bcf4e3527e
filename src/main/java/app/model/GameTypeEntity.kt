/*
 * Describes a selectable game type, with mutable selection state, plus preset game type ids.
 */
package app.model

data class GameTypeEntity(
    val id: Long,
    val name: String,
    val isTeam: Boolean,
    var isSelected: Boolean,
) {
    companion object {
        /**
         * Same value as PRESET_ID_TODAY_GAMES, so the default selection is that preset; EventType
         * uses it as its default.
         */
        const val DEFAULT_SELECT_ID = 100L
        const val PRESET_ID_TODAY_GAMES = 100L
        const val PRESET_ID_MY_TEAM = 200L
        const val PRESET_ID_MY_KOREAN_LEAGUER = 300L
    }
}
