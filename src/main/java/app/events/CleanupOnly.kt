/*
 * Applies only the owner's retention cleanup within the supplied transaction and returns nothing.
 */
package app.events

class CleanupOnly(private val owner: EventDatabase) : (Transaction) -> Unit {
    override fun invoke(txn: Transaction) {
        owner.cleanupWithRetentionPolicy(txn)
    }
}
