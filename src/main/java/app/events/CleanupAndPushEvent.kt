/*
 * Runs retention cleanup, then pushes the captured entry into EventStore and returns that push's
 * Boolean result, all in one transaction.
 */
package app.events

class CleanupAndPushEvent(private val owner: EventDatabase, private val entry: EventEntry) : (Transaction) -> Boolean {

    override fun invoke(txn: Transaction): Boolean {
        owner.cleanupWithRetentionPolicy(txn)
        return EventStore.push(txn, entry)
    }
}
