/*
 * Thin Transaction wrappers over the SQLiteDatabase delete, insert and query calls that accept
 * Kotlin lists and convert them to arrays.
 */
package app.events

import android.content.ContentValues
import android.database.Cursor

/**
 * Returns the number of rows deleted, and a null whereClause deletes every row in the table.
 */
fun Transaction.delete(tableName: String, whereClause: String? = null, whereArgs: List<String>? = null) =
    db.delete(tableName, whereClause, whereArgs?.toTypedArray())

/**
 * Returns the new row id, or -1 if the insert fails.
 */
fun Transaction.insert(tableName: String, nullColumnHack: String? = null, values: ContentValues): Long =
    db.insert(tableName, nullColumnHack, values)

/**
 * The caller must close the returned Cursor, and limit is passed as text, for example "10".
 */
fun Transaction.query(
    tableName: String,
    columns: List<String>,
    selection: String? = null,
    selectionArgs: List<String>? = null,
    groupBy: String? = null,
    having: String? = null,
    orderBy: String? = null,
    limit: String? = null
): Cursor = db.query(
    tableName,
    columns.toTypedArray(),
    selection,
    selectionArgs?.toTypedArray(),
    groupBy,
    having,
    orderBy,
    limit
)
