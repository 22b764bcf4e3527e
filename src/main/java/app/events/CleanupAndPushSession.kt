/*
 * Runs retention cleanup, then pushes the captured session entry through JsonErrorListener and
 * returns that push's Boolean result, all in the same transaction.
 */
package app.events

class CleanupAndPushSession(private val owner: EventDatabase, private val session: EventEntry) : (Transaction) -> Boolean {
    override fun invoke(txn: Transaction): Boolean {
        owner.cleanupWithRetentionPolicy(txn)
        return JsonErrorListener.push(txn, session)
    }
}
