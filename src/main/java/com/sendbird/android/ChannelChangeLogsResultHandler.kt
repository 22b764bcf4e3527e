/*
 * Applies one page of channel change logs for a single list order. Updated or deleted channels
 * update that order's synced URL set. The returned token is stored as the global change-log token
 * once the initial sync is complete, and under the order's own key while the sync is still
 * running.
 */
package com.sendbird.android

import callback.ChangeLogsResultListener
import com.sendbird.android.log.Logger

/**
 * Get Channel ChangeLogs Result Handler
 */
class ChannelChangeLogsResultHandler(private val order: GroupChannelListOrder): ChangeLogsResultListener {
    override fun onResult(updatedChannels: List<GroupChannel>, deletedChannelUrls: List<String>, token: String?) {
        Logger.d("++ updatedChannels size=${updatedChannels.size}, deletedChannelUrls size=${deletedChannelUrls.size}, token=$token")

        if (updatedChannels.isNotEmpty() || deletedChannelUrls.isNotEmpty()) {
            ChannelSyncManager.updateSyncedChannels(order, updatedChannels, deletedChannelUrls)
        }

        // A null token leaves both stored tokens as they were.
        if (token == null) return
        if (ChannelSyncManager.isSyncCompleted()) {
            ChannelSyncManager.setLastChannelChangeLogsSyncedToken(token)
        } else {
            ChannelSyncManager.setLastChangeLogsToken(order, token)
        }
    }
}
