package app.events

import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

/** Runs [block] inside a database transaction and returns its result, or null if anything throws. */
fun <T> SQLiteOpenHelper.catchingTransaction(
    block: Transaction.() -> T
): T? = try {
    val db = writableDatabase
    db.beginTransaction()
    try {
        // The success flag is set only after block returns, so any throw makes endTransaction roll
        // back every change.
        block(Transaction(db)).also { db.setTransactionSuccessful() }
    } finally {
        db.endTransaction()
    }
} catch (e: Exception) {
    Log.d("catchingTransaction", "Transaction failed", e)
    e.printStackTrace()
    null
}
