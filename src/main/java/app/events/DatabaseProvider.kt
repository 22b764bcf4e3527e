/*
 * Creates one shared EventDatabase on first use, with double-checked locking.
 */
package app.events

import android.content.Context

object DatabaseProvider {
    fun getInstance(context: Context): EventDatabase {
        // The outer check skips the lock once an instance exists, and the inner check stops two
        // racing threads from both constructing one.
        if (EventDatabase.instance == null) {
            synchronized(EventDatabase::class) {
                if (EventDatabase.instance == null) {
                    EventDatabase.instance = EventDatabase(context)
                }
            }
        }

        return EventDatabase.instance!!
    }

}
