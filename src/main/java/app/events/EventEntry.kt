/*
 * Holds one event with its session id, timestamp and data payload, and prints them under a custom
 * label.
 */
package app.events

data class EventEntry(
    val sessionId: String,
    val eventTimestamp: Long,
    val data: String
) {
    override fun toString(): String {
        return "EventDatabaseEntry(sessionId=$sessionId, eventTimestamp=$eventTimestamp, data=$data)"
    }
}
