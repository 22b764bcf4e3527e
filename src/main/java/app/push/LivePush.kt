package app.push

/**
 * A live reservation (push on) of the user: its push id, the live's id (destId) and what the list
 * shows of it.
 */
data class LivePush(
    val id: Long,
    val destId: Long,
    val name: String,
    val leagueName: String,
    val roundName: String,
    val startDate: String
)
