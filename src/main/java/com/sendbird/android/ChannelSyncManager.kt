/*
 * Coordinates the one-time full sync of the user's group channels into local storage, plus the
 * change-log requests that keep them current. startSync registers a derived query and a URL set
 * for each list order, then calls syncChannels. syncChannels runs a ChannelSyncTask for each idle
 * query and requests change logs for each order. When any task finishes, setSyncCompleted sets a
 * stored flag, after which syncChannels only requests change logs for that first-finished order.
 * Tokens, the flag and CSV copies of the URL sets live in PreferenceStore, and init reloads the
 * URL sets.
 */
package com.sendbird.android

import com.sendbird.android.log.LogTag
import com.sendbird.android.log.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.Executors

internal object ChannelSyncManager {
    /**
     * Holds one sync query per order; startSync keeps the first query registered for an order
     * until dispose clears the map.
     */
    private val queriesByOrder: ConcurrentMap<GroupChannelListOrder, GroupChannelListQuery> = ConcurrentHashMap()
    private val syncedChannelUrlsByOrder: ConcurrentMap<GroupChannelListOrder, HashSet<String>> = ConcurrentHashMap()

    fun getLastChangeLogsToken(order: GroupChannelListOrder): String {
        val key = SyncTokenKeys.toLastChannelChangeLogsSyncTokenKey(order)
        return PreferenceStore.getString(key)
    }

    /**
     * With no stored latest channel, the first connection time is returned as is. Otherwise
     * CHRONOLOGICAL uses the channel's creation time and LATEST_LAST_MESSAGE uses its last message
     * time, falling back to creation time. Other orders use the first connection time, or the
     * current time if that value is Long.MAX_VALUE. For example, a latest channel created at 1000
     * with no last message gives 1000 for LATEST_LAST_MESSAGE.
     */
    fun getDefaultTimestampByOrder(order: GroupChannelListOrder): Long {
        var timestamp = ConnectionTimestamps.firstConnectedAt.get()

        val latestChannel = LocalChannelStore.channelDao.getLatestChannel(order)
        if (latestChannel == null) {
            Logger.d("__ changeLogs default timestamp(firstConnectedAt)=$timestamp")
            return timestamp

        }

        timestamp = when (order) {
            GroupChannelListOrder.CHRONOLOGICAL -> {
                latestChannel.createdAt
            }
            GroupChannelListOrder.LATEST_LAST_MESSAGE -> {
                latestChannel.lastMessage?.createdAt ?: latestChannel.createdAt
            }
            else -> {
                if (timestamp == Long.MAX_VALUE) System.currentTimeMillis() else timestamp
            }
        }
        Logger.d("__ changeLogs default timestamp=$timestamp")
        return timestamp
    }

    /**
     * This global token is used once the sync is complete; setSyncCompleted seeds it from the
     * token of the order that finished first.
     */
    fun getLastChannelChangeLogsSyncedToken(): String {
        return PreferenceStore.getString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
    }

    fun getLastSyncedTs(): Long {
        return PreferenceStore.getLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")
    }

    /**
     * This per-order token is written while the initial sync is still running.
     */
    fun setLastChangeLogsToken(order: GroupChannelListOrder, token: String) {
        PreferenceStore.putString(SyncTokenKeys.toLastChannelChangeLogsSyncTokenKey(order), token)
    }

    fun setLastChannelChangeLogsSyncedToken(token: String) {
        PreferenceStore.putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", token)
    }

    // GroupChannelListQuery initial loading
    fun setLastQuerySyncedToken(order: GroupChannelListOrder, token: String) {
        PreferenceStore.putString(SyncTokenKeys.toLastChannelSyncedTokenKey(order), token)
    }

    // if all channel synced once
    fun setSyncCompleted(order: GroupChannelListOrder) {
        Logger.d(">> ChannelSyncManager::setSyncCompleted() order=$order")
        // Whichever order finishes first marks the whole sync complete. Its per-order change-log
        // token becomes the global one, and its order value is stored so syncChannels can keep
        // requesting change logs for that order.
        PreferenceStore.putBoolean("KEY_CHANNEL_SYNC_COMPLETE", true)

        // set the token for changeLogs sync
        val changeLogsToken = PreferenceStore.getString(SyncTokenKeys.toLastChannelChangeLogsSyncTokenKey(order))
        PreferenceStore.putString("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN", changeLogsToken)
        PreferenceStore.putInt("KEY_FASTEST_COMPLETED_ORDER", order.value)

        // getLastSyncedTs later returns this last-connection time.
        PreferenceStore.putLong("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS", ConnectionTimestamps.lastConnection.lastConnectedAt)

        // The persisted URL sets are removed, so init will not reload them on the next start; the
        // in-memory sets remain until dispose.
        PreferenceStore.remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
        PreferenceStore.remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        PreferenceStore.remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")

    }

    /**
     * Adds the upserted URLs and removes the deleted ones, then persists the whole set as CSV. For
     * example, {a,b} with upserted [c] and deleted [a] becomes {b,c}. A null or empty deleted list
     * skips removal, and an order with no set is skipped entirely, including the write.
     */
    @Synchronized
    fun updateSyncedChannels(order: GroupChannelListOrder, upsertedList: List<GroupChannel>, deletedList: List<String>?) {
        Logger.d("order : $order, added : ${upsertedList.size}, deleted : ${deletedList?.size ?: -1}")
        syncedChannelUrlsByOrder[order]?.also { set ->
            upsertedList.forEach {
                set.add(it.url)
            }
            if (!deletedList.isNullOrEmpty()) {
                set.removeAll(deletedList)
            }
            PreferenceStore.putString(SyncTokenKeys.toSyncedChannelUrlsKey(order), CollectionUtils.toCSV(set))
        }
    }

    /**
     * Derives the sync query from the caller's query. It resumes from the stored per-order sync
     * token and includes empty channels. Its page size is at least 40: a limit of 20 becomes 40,
     * and 100 stays 100. The metadata key filter is copied only for METADATA_VALUE_ALPHABETICAL.
     */
    private fun createSyncQuery(query: GroupChannelListQuery): GroupChannelListQuery {
        val token = PreferenceStore.getString(SyncTokenKeys.toLastChannelSyncedTokenKey(query.order))
        val syncQuery = GroupChannelListQuery(token)
        syncQuery.setIncludeEmpty(true)
        syncQuery.order = query.order
        syncQuery.limit = Math.max(query.limit, 40)
        if (query.order == GroupChannelListOrder.METADATA_VALUE_ALPHABETICAL) {
            syncQuery.setMetaDataOrderKeyFilter(query.metaDataOrderKeyFilter)
        }
        return syncQuery
    }

    @Synchronized
    internal fun syncChannels() {
        Logger.d(">> ChannelSyncManager::syncChannels()")

        // Nothing runs until the local store is ready, a session key exists and a current user is
        // set.
        if (!LocalChannelStore.isReady) return

        if (ApiClient.getInstance().sessionKey.isNullOrEmpty()) {
            Logger.it(LogTag.DB, "-- return (Sendbird connection must have been made once at least)")
            return
        }

        if (SendBird.getCurrentUser() == null) {
            Logger.it(LogTag.DB, "-- return (A user is not exists. Connection must be made first.)")
            return
        }

        // Before completion, each registered order gets its own task on a new single-thread
        // executor unless its query is already loading. Change logs are requested for every order
        // in both cases.
        if (!isSyncCompleted()) {
            for (query in queriesByOrder.values) {
                Logger.d(">> ChannelSyncManager::requestMyGroupChannels()")

                if (query.isLoading) {
                    Logger.it(LogTag.DB, "-- return (channel sync already running)")
                } else {
                    val executorService = Executors.newSingleThreadExecutor()
                    executorService.submit(ChannelSyncTask(query))
                }
                requestChangeLogs(query.order)
            }
        } else {
            // After completion, only the order stored by setSyncCompleted is followed.
            val fastestCompletedOrder = GroupChannelListOrder.from(PreferenceStore.getInt("KEY_FASTEST_COMPLETED_ORDER"))
            requestChangeLogs(fastestCompletedOrder)
        }
    }

    /**
     * The token provider and the result handler are built for the same order, so the handler
     * writes tokens back under that order.
     */
    private fun requestChangeLogs(order: GroupChannelListOrder) {
        Logger.d(">> ChannelSyncManager::requestChangeLogs()")
        ChannelChangeLogsRequest(
                ChangeLogsParams(null, true, true))
                .request(
                        GroupChannelChangeLogsTokenProvider(order),
                        ChannelChangeLogsResultHandler(order))
    }

    /**
     * The query and URL set for an order are added only if missing, so the settings of the first
     * query win.
     */
    @Synchronized
    fun startSync(query: GroupChannelListQuery) {
        Logger.d(">> ChannelSyncManager::startSync() order=${query.order}")
        if (!queriesByOrder.containsKey(query.order)) {
            queriesByOrder[query.order] = createSyncQuery(query)
        }

        if (!syncedChannelUrlsByOrder.containsKey(query.order)) {
            syncedChannelUrlsByOrder[query.order] = HashSet()
        }

        syncChannels()
    }

    /**
     * Only in-memory state is cleared; stored tokens, the completion flag and persisted CSVs stay.
     */
    fun dispose() {
        Logger.d(">> ChannelSyncManager::dispose()")
        queriesByOrder.clear()
        syncedChannelUrlsByOrder.clear()
    }

    /**
     * The live set is returned rather than a copy, so later updates show through to the caller.
     */
    fun getSyncedChannelUrls(order: GroupChannelListOrder): Set<String> {
        return syncedChannelUrlsByOrder[order] ?: emptySet()
    }

    /**
     * setSyncCompleted sets this flag, and nothing here clears it.
     */
    fun isSyncCompleted() = PreferenceStore.getBoolean("KEY_CHANNEL_SYNC_COMPLETE")

    /**
     * Restores the URL sets saved before completion for three orders; for example, a stored "a,b"
     * becomes {a,b}. An empty stored string leaves that order without a set.
     */
    init {
        PreferenceStore.getString("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE").let {
            if (it.isNotEmpty()) {
                val csv =  it.split(",")
                Logger.d("last message : ${csv.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrlsByOrder[GroupChannelListOrder.LATEST_LAST_MESSAGE] = csv.toHashSet()
            }
        }
        PreferenceStore.getString("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL").let {
            if (it.isNotEmpty()) {
                val csv =  it.split(",")
                Logger.d("chronological : ${csv.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrlsByOrder[GroupChannelListOrder.CHRONOLOGICAL] = csv.toHashSet()
            }
        }
        PreferenceStore.getString("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL").let {
            if (it.isNotEmpty()) {
                val csv =  it.split(",")
                Logger.d("alpha: ${csv.joinToString(prefix = "[", postfix = "]")}")
                syncedChannelUrlsByOrder[GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL] = csv.toHashSet()
            }
        }
    }
}
