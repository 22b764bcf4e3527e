/*
 * Keeps chat messages in a local SQLite table with one row per message id. A few plain columns are
 * kept for filtering, and the whole message is stored as a serialized blob that is rebuilt on
 * every read. Writes go through the inherited delete, insert and update helpers, and the batch
 * methods wrap their loops in a transaction on the writable database. loadMessages asks buildQuery
 * for a filtered query for each of up to three time windows around a timestamp, runs each one
 * through queryMessages, and joins the results in ascending created_at order.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.MessageListParams;
import com.sendbird.android.ReplyTypeFilter;
import com.sendbird.android.UserMessage;
import com.sendbird.android.MessageTypeFilter;

import com.sendbird.android.log.LogTag;
import com.sendbird.android.log.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class MessageDaoImpl extends BaseDao implements MessageDao {

    /**
     * Projection used by count. The names match the columns of the create statement below.
     */
    public static final String[] columns = new String[] {
            "channel_url",
            "message_id",
            "request_id",
            "created_at",
            "updated_at",
            "sending_status",
            "custom_type",
            "sender_user_id",
            "message_type",
            "parent_message_id",
            "is_sent_from_thread",
            "serialized_data"
    };

    /**
     * message_id is the primary key, so a second insert with the same id fails, and upsert relies
     * on that to fall back to an update. updated_at defaults to 0 and sending_status defaults to
     * 'none' when a value is not supplied.
     */
    public static String MESSAGE_TABLE_CREATE =
            "CREATE TABLE IF NOT EXISTS sendbird_message_table (" +
                    "channel_url TEXT, " +
                    "message_id INTEGER PRIMARY KEY, " +
                    "request_id INTEGER, " +
                    "created_at INTEGER, " +
                    "updated_at INTEGER DEFAULT 0, " +
                    "sending_status TEXT DEFAULT 'none', " +
                    "custom_type TEXT, " +
                    "sender_user_id TEXT, " +
                    "message_type TEXT, " +
                    "parent_message_id INTEGER DEFAULT 0, " +
                    "is_sent_from_thread INTEGER DEFAULT 0, " +
                    "serialized_data BLOB)";

    public MessageDaoImpl(SQLiteDatabase readDb, SQLiteDatabase writeDb) {
        super(readDb, writeDb);
    }

    @Override
    public int clear() {
        Logger.dt(LogTag.DB, ">> MessageDaoImple::clear()");
        // No where clause is passed, so every row in the table is targeted.
        return delete("sendbird_message_table", null, null);
    }

    @Override
    public int count() {
        Logger.dt(LogTag.DB, ">> MessageDaoImple::count()");
        Cursor cursor = null;
        try {
            // Counts by opening a cursor over all columns, blobs included. If the cursor is null
            // the method returns 0.
            cursor = query("sendbird_message_table", columns, null, null, null, null);
            if (cursor != null) {
                return cursor.getCount();
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return 0;
    }

    @Override
    public int delete(long reqId) {
        // The argument is matched against message_id, not request_id.
        return delete("sendbird_message_table", "message_id = ?",
                new String[]{String.valueOf(reqId)});
    }

    @Override
    public int deleteAll(String channelUrl) {
        Logger.dt(LogTag.DB, ">> MessageDaoImple::deleteAll(), channelUrl=%s",
                channelUrl);

        return delete("sendbird_message_table",
                "channel_url = ?",
                new String[]{channelUrl});
    }

    @Override
    public int deleteAll(List<String> channelUrlList) {
        // Counts channels that lost at least one row, not rows. For example, with three URLs where
        // two had messages, the result is 2.
        int count = 0;

        final SQLiteDatabase db = writableDatabase;
        Logger.dt(LogTag.DB, ">> MessageDaoImple::deleteAll(), channelUrl size=%s", channelUrlList.size());

        try {
            // Deletes issued on writableDatabase inside this block commit together. If any of them
            // throws, endTransaction runs without the success mark and the work is rolled back.
            db.beginTransaction();

            for (String channelUrl : channelUrlList) {
                int rows = deleteAll(channelUrl);
                if (rows > 0) {
                    count++;
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return count;
    }

    @Override
    public int deleteAllBefore(String channelUrl, long timestamp) {
        // The bound is inclusive, so a message created exactly at timestamp is also deleted.
        return delete("sendbird_message_table",
                "channel_url =? AND created_at <= ?",
                new String[]{channelUrl, String.valueOf(timestamp)});
    }

    @Override
    public int deleteAllByIds(List<Long> msgIds) {
        Logger.dt(LogTag.DB, ">> MessageDaoImple::deleteAll(), size=%s", msgIds.size());

        // An empty list returns 0 before any SQL runs.
        if (msgIds.isEmpty()) {
            return 0;
        }

        int count = 0;

        for (Long id : msgIds) {
            // The Long id is written into the SQL text directly. Because message_id is the primary
            // key, each id removes at most one row, and count is the number of ids that matched a
            // row.
            final String whereClause = "message_id=" + id;
            int rows = super.delete("sendbird_message_table", whereClause, null);

            if (rows > 0) {
                count++;
            }
        }

        return count;
    }

    @Override
    public BaseMessage get(long messageId) {
        Logger.dt(LogTag.DB, ">> MessageDaoImple::getMessage()");
        String[] selectionArgs = new String[]{String.valueOf(messageId)};

        Cursor cursor = null;
        try {
            cursor = query("sendbird_message_table",
                    new String[]{"serialized_data"},
                    "message_id = ?", selectionArgs, null);
            // message_id is unique, so there is at most one row. With no row, the method falls
            // through to return null.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                byte[] messageBytes = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                return BaseMessage.buildFromSerializedData(messageBytes);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return null;
    }

    @Override
    public BaseMessage getOldestMessage() {
        Logger.dt(LogTag.DB, ">> MessageDaoImple::getOldestMessage()");
        Cursor cursor = null;
        try {
            // Sorts all channels together by created_at and keeps one row, so the result is the
            // oldest stored message overall. It is null when the table is empty.
            cursor = query("sendbird_message_table",
                    new String[]{"serialized_data"},
                    null, null, "created_at ASC",
                    String.valueOf(1));
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                byte[] byteArray = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                return BaseMessage.buildFromSerializedData(byteArray);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return null;
    }

    @Override
    public List<BaseMessage> loadMessages(long timestamp, BaseChannel channel, MessageListParams params) {
        // Worked example with next size 2, previous size 3 and timestamp T. The next query gives
        // [n1,n2]. The rows at exactly T are put in front, giving [c,n1,n2]. The three nearest
        // older rows are put in front, giving [p1,p2,p3,c,n1,n2]. shouldReverse then flips the
        // list to newest first.
        Logger.dt(LogTag.DB, ">> MessageDaoImple::loadMessages(), ts=%s", timestamp);
        SQLiteQueryBuilder queryBuilder;
        ArrayList<BaseMessage> messages = new ArrayList<>();

        // get next messages
        if (params.getNextResultSize() > 0) {
            // Each window builds a fresh builder, because appendWhere adds to the builder's where
            // text and a reused builder would carry the previous window's time condition.
            queryBuilder = buildQuery(channel, params);
            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("created_at > " + timestamp);

            ArrayList<BaseMessage> nextMessages = queryMessages(queryBuilder, "created_at ASC", params.getNextResultSize());
            messages.addAll(nextMessages);
        }

        // get current message
        if ((params.getPreviousResultSize() > 0 && params.getNextResultSize() > 0) ||
                params.isInclusive()) {
            queryBuilder = buildQuery(channel, params);

            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("created_at = " + timestamp);

            // A limit of -1 makes queryMessages omit LIMIT, so every row sharing that created_at
            // is returned.
            ArrayList<BaseMessage> currentMessages = queryMessages(queryBuilder, "created_at ASC", -1);
            // Inserted at index 0 so these rows come before the newer rows already in the list.
            messages.addAll(0, currentMessages);
        }

        // get previous messages
        if (params.getPreviousResultSize() > 0) {
            queryBuilder = buildQuery(channel, params);

            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("created_at < " + timestamp);

            if (channel instanceof GroupChannel) {
                // Only the previous window honours the group channel's offset. Rows at or before a
                // positive offset are excluded, and an offset of 0 or less adds no condition.
                long offset = ((GroupChannel) channel).getMessageOffsetTimestamp();
                if (offset > 0) {
                    queryBuilder.appendWhere(" AND ");
                    queryBuilder.appendWhere("created_at >" + offset);
                }
            }

            // Descending order with a limit keeps the rows closest to timestamp. The reverse call
            // puts them back in ascending order before they are put in front.
            ArrayList<BaseMessage> messageLists = queryMessages(queryBuilder, "created_at DESC", params.getPreviousResultSize());
            Collections.reverse(messageLists);

            messages.addAll(0, messageLists);
        }

        if (params.shouldReverse()) {
            Collections.reverse(messages);
        }

        return messages;
    }

    @Override
    public long update(BaseMessage message) {
        // The update only applies when the stored updated_at is not newer than the incoming one,
        // so an older copy never overwrites a newer one. When the condition fails, no row changes.
        return super.update("sendbird_message_table", toContentValues(message),
                "updated_at <= ? AND message_id = ?",
                new String[]{String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId())});
    }

    @Override
    public long upsert(BaseMessage message) {
        Logger.dt(LogTag.DB, ">> MessageDaoImple::upsert()");
        final ContentValues values = toContentValues(message);
        try {
            // insertOrThrow throws SQLException when the message_id already exists. The catch then
            // turns the insert into the same conditional update that update uses. Any other
            // SQLException also falls through to that update.
            return super.insertOrThrow("sendbird_message_table", values);
        } catch (SQLException e) {
            return super.update("sendbird_message_table", values,
                    "updated_at <= ? AND message_id = ?",
                    new String[]{String.valueOf(message.getUpdatedAt()), String.valueOf(message.getMessageId())});
        }
    }

    @Override
    public boolean upsertAll(List<BaseMessage> msgList) {
        // Returns false only for an empty list. Otherwise it returns true without checking what
        // each upsert returned.
        if (msgList.isEmpty()) {
            return false;
        }

        Logger.dt(LogTag.DB, ">> MessageDaoImple::upsertAll()");
        final SQLiteDatabase db = writableDatabase;

        // Upserts inside this block commit together once setTransactionSuccessful has run. A throw
        // before that point rolls all of them back.
        db.beginTransaction();
        try {
            for (BaseMessage msg : msgList) {
                upsert(msg);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return true;
    }

    public static SQLiteQueryBuilder buildQuery(BaseChannel channel, MessageListParams params) {
        // appendWhere joins pieces with no separators, so each later condition is written with its
        // own " AND ". The channel URL goes through appendWhereEscapeString, so it becomes a
        // quoted SQL string literal.
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("sendbird_message_table");
        queryBuilder.appendWhere("channel_url = ");
        queryBuilder.appendWhereEscapeString(channel.getUrl());

        Collection<String> customTypes = params.getCustomTypes();
        // A null or empty collection adds no custom type filter.
        if (customTypes != null && !customTypes.isEmpty()) {
            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("custom_type IS NOT NULL AND " +
                    "custom_type IN " + toInClause(new ArrayList<>(customTypes)));
        }

        List<String> senderUserIds = params.getSenderUserIds();
        // Only null skips this filter, so an empty list still adds a sender condition.
        if (senderUserIds != null) {
            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("sender_user_id IS NOT NULL AND " +
                    "sender_user_id IN " + toInClause(senderUserIds));
        }

        MessageTypeFilter messageType = params.getMessageType();
        // ALL adds no filter. Any other value is compared with the message_type string that
        // toContentValues stores.
        if (messageType != MessageTypeFilter.ALL) {
            queryBuilder.appendWhere(" AND ");
            queryBuilder.appendWhere("message_type = ");
            queryBuilder.appendWhereEscapeString(messageType.value());
        }

        ReplyTypeFilter replyTypeFilter = params.getReplyTypeFilter();
        // NONE keeps rows whose parent_message_id is 0 or less. ONLY_REPLY_TO_CHANNEL keeps rows
        // with a positive parent id and the is_sent_from_thread flag set. Every other filter adds
        // nothing.
        switch (replyTypeFilter) {
            case NONE:
                queryBuilder.appendWhere(" AND ");
                queryBuilder.appendWhere("parent_message_id <= 0");
                break;

            case ONLY_REPLY_TO_CHANNEL:
                queryBuilder.appendWhere(" AND ");
                queryBuilder.appendWhere("parent_message_id > 0");
                queryBuilder.appendWhere(" AND ");
                queryBuilder.appendWhere("is_sent_from_thread = 1");
                break;

            default:
                break;
        }

        return queryBuilder;
    }

    public static ContentValues toContentValues(BaseMessage message) {
        final ContentValues values = new ContentValues();
        values.put("channel_url", message.getChannelUrl());
        values.put("message_id", message.getMessageId());
        values.put("request_id", message.getRequestId());
        values.put("created_at", message.getCreatedAt());
        values.put("updated_at", message.getUpdatedAt());
        values.put("sending_status", message.getSendingStatus().getValue());
        values.put("custom_type", message.getCustomType());
        // A message without a sender is stored with an empty sender_user_id.
        final String senderId = (message.getSender() != null) ? message.getSender().getUserId() : "";
        values.put("sender_user_id", senderId);
        // The type comes from the class: UserMessage maps to USER, FileMessage maps to FILE, and
        // anything else maps to ADMIN. buildQuery filters on these same values.
        final String msgType =
                (message instanceof UserMessage) ? MessageTypeFilter.USER.value() :
                (message instanceof FileMessage) ? MessageTypeFilter.FILE.value() :
                MessageTypeFilter.ADMIN.value();
        values.put("message_type", msgType);
        values.put("parent_message_id", message.getParentMessageId());
        // isReplyToChannel is stored in is_sent_from_thread, the column that the
        // ONLY_REPLY_TO_CHANNEL filter in buildQuery tests for 1.
        values.put("is_sent_from_thread", message.isReplyToChannel());
        // The blob holds the full message. Reads rebuild messages only from this column.
        values.put("serialized_data", message.serialize());

        return values;
    }

    public final ArrayList<BaseMessage> queryMessages(SQLiteQueryBuilder queryBuilder, String orderByCondition, int limit) {
        ArrayList<BaseMessage> messages = new ArrayList<>();

        Cursor cursor = null;

        try {
            // A negative limit is passed as null, so the query has no LIMIT clause.
            cursor = queryBuilder.query(this.readableDatabase, new String[]{"serialized_data"},
                    null, null, null, null, orderByCondition, limit >= 0 ? String.valueOf(limit) : null);

            // The method never returns null. When there are no rows, or the cursor is null, it
            // returns the empty list.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    // Rows are rebuilt one by one in cursor order, which is the order set by
                    // orderByCondition.
                    final BaseMessage message = BaseMessage.buildFromSerializedData(
                            cursor.getBlob(cursor.getColumnIndex("serialized_data")));
                    messages.add(message);

                    cursor.moveToNext();
                }

                Logger.dt(LogTag.DB, "++ total fetched message size=%s", messages.size());
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return messages;
    }
}
