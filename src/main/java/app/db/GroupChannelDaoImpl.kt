/*
 * Caches group channels in one SQLite table where each row holds the whole channel as a serialized
 * blob, plus a few columns copied from it so SQL can filter and sort. Writes turn a channel into
 * row values with channelToContentValues and hand them to BaseDao. Reads select only the blob
 * column and rebuild channels with cursorToChannel. Batch upserts and deletes run their per-item
 * calls inside one writer transaction. fetchFromQuery builds a WHERE clause from a
 * GroupChannelListQuery, pages through matching rows, and returns the offset at which the next
 * call should resume.
 */
package app.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.util.Pair
import com.sendbird.android.GroupChannel
import com.sendbird.android.BaseChannel
import com.sendbird.android.ChannelTypeFilter
import com.sendbird.android.GroupChannelListOrder
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.MemberStateFilter
import com.sendbird.android.PublicChannelFilter
import com.sendbird.android.MembershipState
import com.sendbird.android.log.LogTag
import com.sendbird.android.log.Logger

/**
 * The constructor takes the writer first but passes (reader, writer) to BaseDao; the reader and
 * writer used below are BaseDao members, since these parameters are not properties.
 */
internal class GroupChannelDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    BaseDao(reader, writer), ChannelCacheStore {
    /**
     * Overwrites the row whose channel_url equals the channel's URL with freshly derived columns
     * and blob.
     */
    override fun update(channel: com.sendbird.android.GroupChannel): Long {
        Logger.dt(LogTag.DB, ">> GroupChannelDaoImpl::update()")
        return super.update(
            CHANNEL_TABLE_NAME,
            channelToContentValues(channel),
            CHANNEL_URL_COLUMN + " = ?",
            arrayOf(channel.url)
        )
    }

    override fun upsert(channel: com.sendbird.android.GroupChannel): Long {
        Logger.dt(LogTag.DB, ">> GroupChannelDaoImpl::upsert()")
        return super.upsert(CHANNEL_TABLE_NAME, channelToContentValues(channel))
    }

    /**
     * Returns false only for an empty collection; a collection of nothing but nulls still returns
     * true although nothing is written.
     */
    override fun upsertAll(channels: Collection<com.sendbird.android.GroupChannel?>): Boolean {
        if (channels.isEmpty()) {
            return false
        }

        Logger.dt(LogTag.DB, ">> GroupChannelDaoImpl::upsertAll()")
        // Every upsert shares this transaction, so if one throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back all rows written so far.
        writer.beginTransaction()
        try {
            for (channel in channels) {
                if (channel == null) {
                    continue
                }

                upsert(channel)
            }
            writer.setTransactionSuccessful()
        } finally {
            writer.endTransaction()
        }

        return true
    }

    override operator fun get(channelUrl: String): com.sendbird.android.GroupChannel? {
        Logger.dt(
            LogTag.DB,
            ">> GroupChannelDaoImpl::get(), channelUrl=$channelUrl"
        )

        // channel_url is the primary key, so at most one row matches; only the blob is selected
        // because it alone rebuilds the channel.
        val c =
            query(
                CHANNEL_TABLE_NAME,
                arrayOf(SERIALIZED_BLOB_COLUMN),
                CHANNEL_URL_COLUMN + " = ?",
                arrayOf(channelUrl),
                null
            )

        if (c != null) {
            // use closes the cursor even when the block returns from inside it.
            c.use { c ->
                if (c.moveToFirst()) {
                    return cursorToChannel(c)
                }
            }
        }
        return null
    }

    override fun fetchAll(): List<com.sendbird.android.GroupChannel> {
        val resultList: MutableList<com.sendbird.android.GroupChannel> = ArrayList()

        Logger.dt(LogTag.DB, ">> GroupChannelDaoImpl::fetchAll()")

        try {
            // The read runs in a reader transaction; the finally block ends it on every exit,
            // including the early empty return below.
            reader.beginTransaction()

            val c = query(
                CHANNEL_TABLE_NAME, arrayOf(SERIALIZED_BLOB_COLUMN),
                null, null, null
            )

            if (c == null || c.count == 0) {
                if (c != null) {
                    c.close()
                }
                return emptyList()
            }

            c.use { c ->
                c.moveToFirst()

                while (!c.isAfterLast) {
                    resultList.add(cursorToChannel(c))
                    c.moveToNext()
                }
            }

            reader.setTransactionSuccessful()

            return resultList
        } finally {
            reader.endTransaction()
        }
    }

    override fun delete(channelUrl: String): Int {
        Logger.dt(
            LogTag.DB,
            ">> GroupChannelDaoImpl::delete(), channelUrl=%s",
            channelUrl
        )

        // Calls BaseDao's three-argument delete; deleteAll treats the result as the number of rows
        // removed.
        return delete(
            CHANNEL_TABLE_NAME,
            CHANNEL_URL_COLUMN + " = ?", arrayOf(channelUrl)
        )
    }

    override fun deleteAll(channelUrls: MutableList<String>): Int {
        Logger.dt(
            LogTag.DB,
            ">> GroupChannelDaoImpl::deleteAll(), size=%s",
            channelUrls.size
        )

        if (channelUrls.isEmpty()) {
            return 0
        }

        // Counts URLs whose delete returned more than zero, not the total rows removed.
        var resultCount = 0

        try {
            // One writer transaction covers the batch; an exception skips
            // setTransactionSuccessful, so none of the deletions persist.
            writer.beginTransaction()

            for (url in channelUrls) {
                if (delete(url) > 0) {
                    resultCount++
                }
            }
            writer.setTransactionSuccessful()
        } finally {
            writer.endTransaction()
        }

        return resultCount
    }

    override fun fetchFromQuery(
        query: GroupChannelListQuery,
        nextOffset: Int
    ): Pair<Int, List<com.sendbird.android.GroupChannel>> {
        Logger.dt(LogTag.DB, ">> GroupChannelDaoImpl::fetchFromQuery()")

        // offset is the position in the filtered, ordered rows where this page starts; it advances
        // for every row scanned, matched or not, and is returned so the next call resumes after
        // the last row examined.
        var offset = nextOffset
        val fetchedList = ArrayList<com.sendbird.android.GroupChannel>()

        val queryBuilder = SQLiteQueryBuilder()
        queryBuilder.tables = CHANNEL_TABLE_NAME
        // This always-true base condition lets each later filter begin with " AND ".
        queryBuilder.appendWhere(CHANNEL_URL_COLUMN + " IS NOT NULL")

        if (!query.isIncludeEmpty) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere(HAS_LAST_MESSAGE_COLUMN + " = 1")
        }

        if (!query.isIncludeFrozen) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere(FROZEN_COLUMN + " = 0")
        }

        // Filter values other than the two handled cases add no condition.
        val superChannelFilter = query.superChannelFilter
        if (superChannelFilter != null) {
            when (superChannelFilter) {
                ChannelTypeFilter.SUPER_CHANNEL_ONLY -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere(SUPER_COLUMN + " = 1")
                }

                ChannelTypeFilter.NONSUPER_CHANNEL_ONLY -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere(SUPER_COLUMN + " = 0")
                }

                else -> {}
            }
        }

        val publicChannelFilter = query.publicChannelFilter
        if (publicChannelFilter != null) {
            when (publicChannelFilter) {
                PublicChannelFilter.PUBLIC -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere(PUBLIC_COLUMN + " = 1")
                }

                PublicChannelFilter.PRIVATE -> {
                    queryBuilder.appendWhere(" AND ")
                    queryBuilder.appendWhere(PUBLIC_COLUMN + " = 0")
                }

                else -> {}
            }
        }

        // appendWhereEscapeString quotes the pattern as an SQL string literal, and the trailing %
        // makes it a prefix match: "sup" keeps custom types beginning with "sup".
        val customTypeStartsWithFilter = query.customTypeStartsWithFilter
        if (customTypeStartsWithFilter != null) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere(CUSTOM_TYPE_COLUMN + " LIKE ")
            queryBuilder.appendWhereEscapeString(customTypeStartsWithFilter + "%")
        }

        val customTypesFilter = query.customTypesFilter
        if (customTypesFilter != null) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere(
                CUSTOM_TYPE_COLUMN + " IS NOT NULL AND " + CUSTOM_TYPE_COLUMN + " IN " +
                        toInClause(customTypesFilter)
            )
        }

        // SQL checks only that the member count equals the number of IDs given, so three IDs keep
        // exactly the three-member channels.
        val userIdsExactFilter = query.userIdsExactFilter
        if (userIdsExactFilter != null) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere(MEMBER_COUNT_COLUMN + " = " + userIdsExactFilter.size)
        }

        val channelNameContainsFilter = query.channelNameContainsFilter
        if (channelNameContainsFilter != null) {
            queryBuilder.appendWhere(" AND ")
            queryBuilder.appendWhere(CHANNEL_NAME_COLUMN + " LIKE ")
            queryBuilder.appendWhereEscapeString("%" + channelNameContainsFilter + "%")
        }

        // Any state other than ALL or JOINED is treated as INVITED.
        if (query.memberStateFilter != MemberStateFilter.ALL) {
            if (query.memberStateFilter == MemberStateFilter.JOINED) {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere(MEMBER_STATE_COLUMN + " = " + MembershipState.JOINED.value)
            } else {
                queryBuilder.appendWhere(" AND ")
                queryBuilder.appendWhere(MEMBER_STATE_COLUMN + " = " + MembershipState.INVITED.value)
            }
        }

        // Repeats "LIMIT offset, limit" queries until limit channels pass belongsTo or a query
        // returns no rows. Example: limit 10, offset 0; the first batch returns 10 rows of which 6
        // pass, leaving offset 10 and 6 channels; the next query starts at row 10 and stops after
        // 4 more matches.
        while (fetchedList.size < query.limit) {
            val c = queryBuilder.query(
                reader,
                arrayOf(SERIALIZED_BLOB_COLUMN),
                null,
                null,
                null,
                null,
                getOrderBy(query.order),
                offset.toString() + ", " + query.limit
            )

            var fetched = 0

            if (c != null) {
                fetched = c.count

                c.use { c ->
                    c.moveToFirst()

                    // Stopping mid-batch once the list is full leaves offset on the first row not
                    // yet examined.
                    while (!c.isAfterLast && fetchedList.size < query.limit) {
                        val entity = cursorToChannel(c)
                        if (query.belongsTo(entity)) {
                            fetchedList.add(cursorToChannel(c))
                        }
                        offset++
                        c.moveToNext()
                    }
                }
            }

            Logger.dt(
                LogTag.DB,
                "++ total fetched count=" + fetched +
                        ", hasNext=" + (fetched != 0) + ", fetched channel size=" + fetchedList.size
            )

            // fetched counts raw rows, not matches, so a batch whose rows all fail belongsTo still
            // triggers another query; only running out of rows ends the loop early.
            if (fetched == 0) {
                break
            }
        }

        // The list can be shorter than the limit when the table runs out of rows.
        return Pair.create(offset, fetchedList)
    }

    /**
     * Uses the same ordering as fetchFromQuery with LIMIT 1 and no filters, so it returns the
     * first channel that ordering would list.
     */
    override fun getLatestChannel(order: GroupChannelListOrder): com.sendbird.android.GroupChannel? {
        Logger.dt(LogTag.DB, ">> GroupChannelDaoImpl::getLatestChannel()")

        val c: Cursor? = query(
            CHANNEL_TABLE_NAME,
            arrayOf(SERIALIZED_BLOB_COLUMN), null, null,
            getOrderBy(order), "1"
        )

        if (c != null) {
            c.use { c ->
                if (c.count == 0) {
                    return null
                }

                c.moveToFirst()

                return cursorToChannel(c)
            }
        }

        return null
    }

    override fun count(): Int {
        Logger.dt(LogTag.DB, ">> GroupChannelDaoImpl::count()")

        // Selects only channel_url and counts the cursor rows, giving the number of cached
        // channels.
        val c: Cursor? = query(
            CHANNEL_TABLE_NAME,
            idProvider,
            null,
            null,
            null,
            null
        )
        if (c != null) {
            c.use { c -> return c.count }
        }

        return 0
    }

    /**
     * A null where clause with no arguments removes every row.
     */
    override fun clear() {
        delete(CHANNEL_TABLE_NAME, null, null)
    }

    fun cursorToEntity(c: Cursor): Any? {
        return cursorToChannel(c)
    }

    /**
     * Throws ClassCastException for anything that is not a GroupChannel.
     */
    fun toContentValues(entity: Any): ContentValues {
        return channelToContentValues(entity as com.sendbird.android.GroupChannel)
    }


    /**
     * Column names are shared by the schema, the row values and the WHERE clauses; renaming one
     * here changes all three.
     */
    companion object {
        private const val CHANNEL_TABLE_NAME: String = "sendbird_channel_table"
        private const val CHANNEL_URL_COLUMN: String = "channel_url"
        private const val CREATED_AT_COLUMN: String = "created_at"
        private const val HAS_LAST_MESSAGE_COLUMN: String = "has_last_message"
        private const val FROZEN_COLUMN: String = "is_frozen"
        private const val SUPER_COLUMN: String = "is_super"
        private const val PUBLIC_COLUMN: String = "is_public"
        private const val CUSTOM_TYPE_COLUMN: String = "custom_type"
        private const val MEMBER_COUNT_COLUMN: String = "member_count"
        private const val MEMBER_STATE_COLUMN: String = "member_state"
        private const val CHANNEL_NAME_COLUMN: String = "channel_name"
        private const val LAST_MESSAGE_TIMESTAMP_COLUMN: String = "last_message_ts"
        private const val SERIALIZED_BLOB_COLUMN: String = "serialized_data"
        private val idProvider = arrayOf(CHANNEL_URL_COLUMN)

        // The table keeps no metadata, so the metadata order falls back to the latest message.
        private fun getOrderBy(order: GroupChannelListOrder): String = when (order) {
            // Newest creation time first.
            GroupChannelListOrder.CHRONOLOGICAL -> "$CREATED_AT_COLUMN DESC"
            // Channel names from A to Z.
            GroupChannelListOrder.CHANNEL_NAME_ALPHABETICAL -> "$CHANNEL_NAME_COLUMN ASC"
            else -> "$LAST_MESSAGE_TIMESTAMP_COLUMN DESC"
        }

        // This is the table used by the DAO for all group channels. It is split into columns for querying
        const val CHANNEL_TABLE_CREATE: String =
            "CREATE TABLE IF NOT EXISTS " + CHANNEL_TABLE_NAME + " (" + CHANNEL_URL_COLUMN + " TEXT PRIMARY KEY, " + CREATED_AT_COLUMN + " INTEGER, " + HAS_LAST_MESSAGE_COLUMN + " INTEGER DEFAULT 0, " + FROZEN_COLUMN + " INTEGER DEFAULT 0, " + SUPER_COLUMN + " INTEGER DEFAULT 0, " + PUBLIC_COLUMN + " INTEGER DEFAULT 0, " + CUSTOM_TYPE_COLUMN + " TEXT, " + MEMBER_COUNT_COLUMN + " INTEGER, " + MEMBER_STATE_COLUMN + " TEXT, " + CHANNEL_NAME_COLUMN + " TEXT, " + LAST_MESSAGE_TIMESTAMP_COLUMN + " INTEGER, " + SERIALIZED_BLOB_COLUMN + " BLOB" + ")"

        /**
         * The cursor must include serialized_data, which every query that calls this selects; the
         * cast relies on the blob having been written from a GroupChannel, as
         * channelToContentValues does.
         */
        private fun cursorToChannel(c: Cursor): com.sendbird.android.GroupChannel {
            val serializedData =
                c.getBlob(c.getColumnIndex(SERIALIZED_BLOB_COLUMN))

            return BaseChannel.buildFromSerializedData(serializedData) as com.sendbird.android.GroupChannel
        }

        // convert channel to ContentValues that contains some columns to be built for SQLiteQueryBuilder, and a serialized byte array
        private fun channelToContentValues(channel: com.sendbird.android.GroupChannel): ContentValues {
            val cv = ContentValues()

            cv.put(CHANNEL_URL_COLUMN, channel.url)
            cv.put(CREATED_AT_COLUMN, channel.createdAt)
            // Booleans are stored as 1 or 0 so the filters in fetchFromQuery can compare with = 1
            // and = 0.
            cv.put(HAS_LAST_MESSAGE_COLUMN, if (channel.lastMessage != null) 1 else 0)
            cv.put(FROZEN_COLUMN, if (channel.isFrozen) 1 else 0)
            cv.put(SUPER_COLUMN, if (channel.isSuper()) 1 else 0)
            cv.put(PUBLIC_COLUMN, if (channel.isPublic) 1 else 0)
            cv.put(CUSTOM_TYPE_COLUMN, channel.customType)
            cv.put(MEMBER_COUNT_COLUMN, channel.memberCount)
            cv.put(MEMBER_STATE_COLUMN, channel.myMemberState.value)
            cv.put(CHANNEL_NAME_COLUMN, channel.name)
            val lastMessage = channel.lastMessage
            // A channel with no last message falls back to its creation time, so the
            // latest-message order still places it: created at 1000 with no message stores 1000,
            // while a message at 5000 stores 5000 and sorts ahead.
            cv.put(
                LAST_MESSAGE_TIMESTAMP_COLUMN,
                if (lastMessage != null) lastMessage.createdAt else channel.createdAt
            )

            // Reads rebuild channels from this blob alone; the other columns serve only filtering
            // and sorting.
            cv.put(SERIALIZED_BLOB_COLUMN, channel.serialize())

            return cv
        }
    }
}
