/*
 * League header row wrapping a LeagueTypeEntity; gTypeId also defaults to 100.
 */
package app.model

data class SectionHeaderGameType(
        val leagueInfo: LeagueTypeEntity,
        private val gTypeId: Long = 100L
) : BaseGameType(gTypeId)
