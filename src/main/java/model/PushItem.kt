package model

/** A push just turned on: its id, type and the id of what it is for. */
data class PushItem(val id: Long, val type: Int, val destId: Long)
