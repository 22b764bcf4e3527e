/*
 * Pages through one group channel query until it has no more results. Each page is written into
 * the in-memory channel cache and the local channel database, and progress is recorded with
 * ChannelSyncManager. Reaching the end marks the whole sync complete. Any exception is logged and
 * stops the task without marking completion.
 */
package com.sendbird.android

import com.sendbird.android.log.LogTag
import com.sendbird.android.log.Logger

internal class ChannelSyncTask(private val query: GroupChannelListQuery) : Runnable {

    override fun run() {
        val query = query

        if (ChannelSyncManager.isSyncCompleted()) {
            Logger.it(LogTag.DB, "-- return (channel sync already done)")
            return
        }

        try {
            while (query.hasNext()) {
                // The token is kept so a failed write can rewind the query to the page it just
                // read.
                val lastStartingPoint = query.token

                val list = query.next()
                Logger.w("__ [${query.order}] sync result size=${list.size}")

                if (list.isNotEmpty()) {
                    val channelHolder = ChannelDataSource.getInstance()
                    Logger.d(">> ChannelDataSource::updateChannels()")
                    for (channel in list) {
                        channelHolder.upsertCache(channel)
                    }
                    // URLs and the resume token are saved only when local caching is on and the
                    // database write succeeds. Otherwise the query is rewound, flagged with
                    // hasError, and the task stops without completing.
                    if (SendBird.isUsingLocalCaching() &&
                            LocalChannelStore.channelDao.upsertAll(list)) {
                        ChannelSyncManager.updateSyncedChannels(query.order, list, null)
                        ChannelSyncManager.setLastQuerySyncedToken(query.order, query.token)
                    } else {
                        // restore the starting point so the next sync retries this page
                        query.token = lastStartingPoint
                        query.hasError = true
                        Logger.wt(LogTag.DB, "-- return (upsertAll failed)")
                        return
                    }
                }
            }
            ChannelSyncManager.setSyncCompleted(query.order)
        } catch (e: Exception) {
            Logger.et(LogTag.DB, e)
        }

    }
}
