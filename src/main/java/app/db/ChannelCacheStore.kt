package app.db

import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListOrder

/** The local table of group channels (GroupChannelDaoImpl): the calls the channel sync makes. */
interface ChannelCacheStore {
    fun upsertAll(channels: Collection<GroupChannel?>): Boolean

    /** The first channel in the order, or null when the table is empty. */
    fun getLatestChannel(order: GroupChannelListOrder): GroupChannel?
}
