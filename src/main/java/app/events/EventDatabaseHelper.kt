/*
 * Opens the version 1 SQLite file and builds its schema by asking every registered table to create
 * itself.
 */
package app.events

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class EventDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, "eventDatabase.sqlite", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        for (table in EventTableRegistry.allTables) {
            table.create(db)
        }
    }

    /**
     * Upgrades do nothing, so raising the version number alone leaves existing tables unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

}
