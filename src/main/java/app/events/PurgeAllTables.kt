/*
 * Purges every registered table in one transaction and returns the sum of the counts that each
 * purge reports.
 */
package app.events

object PurgeAllTables : (Transaction) -> Int {
    override fun invoke(txn: Transaction): Int {
        var count = 0
        for (table in EventTableRegistry.allTables) {
            count += table.purge(txn)
        }
        return count
    }
}
