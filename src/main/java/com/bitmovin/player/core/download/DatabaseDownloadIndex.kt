package com.bitmovin.player.core.download

import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.WritableDownloadIndex
import androidx.media3.database.DatabaseProvider

// media3 1.4.1's DefaultDownloadIndex is final and keeps its table name private: this index holds
// one under the given name and hands on its members; the escaped, quoted table name can't be set.
internal class DatabaseDownloadIndex(databaseProvider: DatabaseProvider, tableName: String) :
    WritableDownloadIndex by DefaultDownloadIndex(databaseProvider, tableName)
