/*
 * Describes a league with its logo, display flags, game type id and selection state.
 */
package app.model

data class LeagueTypeEntity(
    val id: Long,
    val name: String,
    val logo: String,
    val isRegular: Boolean,
    val isHide: Boolean,
    val gameTypeId: Long,
    val isMy: Boolean,
    val coverApp: String,
    var isSelected: Boolean = false
)
