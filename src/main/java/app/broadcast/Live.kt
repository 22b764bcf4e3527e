/*
 * Holds one live match's teams, league, timing and access flags as a data record extending
 * VideoEntity; only buttonType is mutable, and changing it also changes equals and hashCode.
 */
package app.broadcast

import app.model2.ReservationStatus

data class Live(
    val id: Long,
    val type: String,
    val title: String,
    val status: Int, // 대기(0) or 진행(1) or 종료(2)
    val imgUrl: String,
    val homeLogo: String,
    val homeName: String,
    val homeId: Long,
    val awayLogo: String,
    val awayName: String,
    val awayId: Long,
    val beginDate: String,
    val leagueName: String,
    val roundName: String,
    val leagueLogo: String,
    val isFree: Boolean,
    val isNaverMemberShipFree: Boolean,
    val language: Int,
    val isMonopoly: Boolean,
    val seasonName: String,
    var buttonType: ReservationStatus
) : VideoEntity() {

    companion object {
        /**
         * Values expected in status.
         */
        const val STATUS_GAME_READY = 0
        const val STATUS_GAME_STARTED = 1
        const val STATUS_GAME_END = 2

        /**
         * Values expected in language.
         */
        const val LANGUAGE_FOREIGN = 1
        const val LANGUAGE_KOREA = 2
        const val LANGUAGE_ENGLISH = 3
    }
}
