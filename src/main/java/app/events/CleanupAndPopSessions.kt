/*
 * Runs the owner's retention cleanup, then pops one entry through JsonErrorListener, both within
 * the same transaction.
 */
package app.events

class CleanupAndPopSessions(private val owner: EventDatabase): (Transaction) -> EventEntry {
    override fun invoke(txn: Transaction): EventEntry {
        owner.cleanupWithRetentionPolicy(txn)
        return JsonErrorListener.pop(txn)
    }

}
