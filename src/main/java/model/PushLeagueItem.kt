package model

/** A league push of the user's push list. */
data class PushLeagueItem(val id: Long, val destId: Long)
