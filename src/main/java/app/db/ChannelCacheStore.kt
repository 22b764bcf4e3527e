package app.db

import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListOrder
import com.sendbird.android.GroupChannelListQuery

/** The local table of group channels (GroupChannelDaoImpl): the calls the channel sync makes. */
interface ChannelCacheStore {
    fun upsertAll(channels: Collection<GroupChannel?>): Boolean

    /** The first channel in the order, or null when the table is empty. */
    fun getLatestChannel(order: GroupChannelListOrder): GroupChannel?

    // The rest of the table's calls (GroupChannelDaoImpl; ChannelUpsertCallable upserts one channel).
    fun update(channel: GroupChannel): Long

    fun upsert(channel: GroupChannel): Long

    operator fun get(channelUrl: String): GroupChannel?

    fun fetchAll(): List<GroupChannel>

    fun delete(channelUrl: String): Int

    fun deleteAll(channelUrls: MutableList<String>): Int

    /** The next offset and up to the query's limit of its channels, from the offset. */
    fun fetchFromQuery(query: GroupChannelListQuery, nextOffset: Int): android.util.Pair<Int, List<GroupChannel>>

    fun count(): Int

    fun clear()
}
