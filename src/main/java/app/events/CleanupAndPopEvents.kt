/*
 * Runs the owner's retention cleanup, then pops one entry from EventStore, both inside the
 * caller's transaction.
 */
package app.events

class CleanupAndPopEvents(private val owner: EventDatabase) : (Transaction) -> EventEntry {

    override fun invoke(txn: Transaction): EventEntry {
        owner.cleanupWithRetentionPolicy(txn)
        return EventStore.pop(txn)
    }
}
