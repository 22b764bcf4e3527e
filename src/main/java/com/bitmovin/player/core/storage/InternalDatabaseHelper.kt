/*
 * Opens an internal SQLite database at schema version 1 on the application context and serves it
 * as a media3 DatabaseProvider. Creating and upgrading the database change nothing. A downgrade
 * drops every object listed in sqlite_master except the sequence table, so the file can still be
 * opened when it carries a higher version.
 */
package com.bitmovin.player.core.storage

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.media3.common.util.Log
import androidx.media3.database.DatabaseProvider

/**
 * The application context keeps the helper from holding on to a shorter-lived context.
 */
public class InternalDatabaseHelper internal constructor(context: Context) : SQLiteOpenHelper(context.applicationContext, "bitmovin_internal.db", null, 1), DatabaseProvider {
    public override fun
    onCreate(db: SQLiteDatabase) {
    }

    public override fun
    onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    public override fun
    onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // SQLiteOpenHelper calls this when the file's version is above 1. Its default throws, so
        // clearing the schema here lets the open go on.
        dropAllTables(db)
    }

    private fun
    dropAllTables(database: SQLiteDatabase) {
        // Drops every schema object except SQLite's internal sequence table
        val query = "DROP %s IF EXISTS %s"
        database.query("sqlite_master", arrayOf("type", "name"), null, null, null, null, null).use { cursor ->
            while (cursor.moveToNext()) {
                val objectType = cursor.getString(0)
                val objectName = cursor.getString(1)
                // SQLite manages sqlite_sequence for AUTOINCREMENT and refuses to drop it, so it
                // is skipped.
                if (SQLITE_SEQUENCE == objectName) {
                    continue
                }
                // For a row of type table named cache, this gives "DROP table IF EXISTS cache". IF
                // EXISTS covers an index that was already removed together with its table.
                val sql = query.format(objectType, objectName)
                try {
                    database.execSQL(sql)
                }
                catch (ex: SQLException) {
                    // A failed drop is logged, and the loop goes on with the next object.
                    Log.e("BitmovinDatabaseProvider", "Error executing $sql", ex)
                }
            }
        }
    }

    companion object {
        private const val SQLITE_SEQUENCE = "sqlite_sequence"
    }
}
