/*
 * Names the stored keys for the channel sync's changelog token, synced token and synced channel
 * urls, adding a suffix chosen by list order.
 */
package com.sendbird.android

/** The preference keys of the channel sync's tokens and synced channel urls, one per list order. */
internal object SyncTokenKeys {
    /**
     * The when must cover every order, so a new order won't compile until it gets a suffix;
     * LATEST_LAST_MESSAGE gives "KEY_LAST_CHANNEL_SYNCED_TOKEN_BY_LASTMESSAGE".
     */
    private fun suffix(order: GroupChannelListOrder): String = when (order) {
        GroupChannelListOrder.LATEST_LAST_MESSAGE -> "LASTMESSAGE"
        GroupChannelListOrder.CHRONOLOGICAL -> "CHRONOLOGICAL"
        GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "ALPHABETICAL"
        GroupChannelListOrder.METADATA_VALUE_ALPHABETICAL -> "METADATA_VALUE_ALPHABETICAL"
    }

    fun toLastChannelChangeLogsSyncTokenKey(order: GroupChannelListOrder) = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_${suffix(order)}"

    fun toLastChannelSyncedTokenKey(order: GroupChannelListOrder) = "KEY_LAST_CHANNEL_SYNCED_TOKEN_BY_${suffix(order)}"

    fun toSyncedChannelUrlsKey(order: GroupChannelListOrder) = "KEY_SYNCED_CHANNEL_URLS_BY_${suffix(order)}"
}
