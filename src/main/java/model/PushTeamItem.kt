package model

/** A team push of the user's push list. */
data class PushTeamItem(val id: Long, val destId: Long)
