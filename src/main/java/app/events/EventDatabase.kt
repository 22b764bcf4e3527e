package app.events

import android.content.Context

/**
 * The analytics event store on SQLite, written from its callers (DatabaseProvider and the
 * transaction lambdas of this package): events and sessions are queued in their tables and taken
 * back oldest first; each push or pop first drops what the retention policy no longer keeps.
 */
class EventDatabase(context: Context) {
    private val helper = EventDatabaseHelper(context)

    fun push(entry: EventEntry): Boolean = helper.catchingTransaction(CleanupAndPushEvent(this, entry)) ?: false

    fun pushSession(session: EventEntry): Boolean = helper.catchingTransaction(CleanupAndPushSession(this, session)) ?: false

    fun pop(): EventEntry? = helper.catchingTransaction(CleanupAndPopEvents(this))

    fun popSession(): EventEntry? = helper.catchingTransaction(CleanupAndPopSessions(this))

    fun cleanup() {
        helper.catchingTransaction(CleanupOnly(this))
    }

    fun purge(): Int = helper.catchingTransaction(PurgeAllTables) ?: 0

    /**
     * Drops the rows of every table that are older than [MAX_AGE_MILLIS].
     */
    fun cleanupWithRetentionPolicy(txn: Transaction) {
        val oldest = System.currentTimeMillis() - MAX_AGE_MILLIS
        for (table in EventTableRegistry.allTables) {
            table.deleteOlderThan(txn, oldest)
        }
    }

    companion object {
        /** Entries are kept for 14 days. */
        const val MAX_AGE_MILLIS = 14L * 24 * 60 * 60 * 1000

        @Volatile
        var instance: EventDatabase? = null
    }
}
