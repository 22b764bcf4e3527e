/*
 * Inline wrapper around an SQLiteDatabase that is handed to blocks run inside transactions.
 */
package app.events

import android.database.sqlite.SQLiteDatabase

@JvmInline
value class Transaction(val db: SQLiteDatabase)
