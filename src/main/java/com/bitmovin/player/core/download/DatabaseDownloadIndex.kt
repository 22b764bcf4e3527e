package com.bitmovin.player.core.download

import android.database.DatabaseUtils
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.database.DatabaseProvider as a_2

internal class DatabaseDownloadIndex(databaseProvider: a_2, tableName: String) :
    DefaultDownloadIndex(databaseProvider, tableName) {
    init {
        // The table name is escaped and quoted before the index builds SQL statements with it.
        this.tableName = DatabaseUtils.sqlEscapeString(tableName)
    }
}
