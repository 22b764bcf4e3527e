/*
 * Pairs a stored EventEntry with the internal id of its row.
 */
package app.events

data class EventRow(
    val internalId: Long,
    val entry: EventEntry
) {
    override fun toString(): String {
        return "Row(internalId=$internalId, entry=$entry)"
    }
}
