package app.events

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * One table of the event store (the name the files give it), written from its callers: created
 * with the database, purged whole, and used as a queue of [EventEntry] rows, oldest first.
 */
sealed class SourceComponent(val tableName: String) {

    fun create(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $tableName ($COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_SESSION_ID TEXT NOT NULL, $COLUMN_TIMESTAMP INTEGER NOT NULL, $COLUMN_DATA TEXT NOT NULL)"
        )
    }

    fun purge(txn: Transaction): Int = txn.delete(tableName)

    fun deleteOlderThan(txn: Transaction, timestamp: Long): Int =
        txn.delete(tableName, "$COLUMN_TIMESTAMP < ?", listOf(timestamp.toString()))

    /**
     * Returns false when the row could not be inserted.
     */
    fun push(txn: Transaction, entry: EventEntry): Boolean {
        val values = ContentValues().apply {
            put(COLUMN_SESSION_ID, entry.sessionId)
            put(COLUMN_TIMESTAMP, entry.eventTimestamp)
            put(COLUMN_DATA, entry.data)
        }
        return txn.insert(tableName, values = values) != -1L
    }

    /**
     * Removes and returns the oldest row; throws NoSuchElementException when the table is empty
     * (catchingTransaction then answers null).
     */
    fun pop(txn: Transaction): EventEntry {
        val row = txn.query(
            tableName,
            listOf(COLUMN_ID, COLUMN_SESSION_ID, COLUMN_TIMESTAMP, COLUMN_DATA),
            orderBy = "$COLUMN_TIMESTAMP ASC, $COLUMN_ID ASC",
            limit = "1"
        ).use { cursor ->
            if (!cursor.moveToFirst()) throw NoSuchElementException("$tableName is empty")
            EventRow(cursor.getLong(0), EventEntry(cursor.getString(1), cursor.getLong(2), cursor.getString(3)))
        }
        txn.delete(tableName, "$COLUMN_ID = ?", listOf(row.internalId.toString()))
        return row.entry
    }

    companion object {
        const val COLUMN_ID = "internal_id"
        const val COLUMN_SESSION_ID = "session_id"
        const val COLUMN_TIMESTAMP = "event_timestamp"
        const val COLUMN_DATA = "event_data"

        val tables: List<SourceComponent> get() = listOf(EventStore, JsonErrorListener)
    }
}

/** The events table. */
object EventStore : SourceComponent("events")

/** The sessions table (the name the files give it). */
object JsonErrorListener : SourceComponent("sessions")
