/*
 * Declares the message table's operations: counts, deletes by message id, channel, channel list,
 * id list or time cutoff, lookups of one message or the oldest, batch and single writes, and
 * loading a channel's messages from a timestamp under list parameters.
 */
package app.db;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.MessageListParams;

import java.util.List;

/** The chat SDK's local message table (MessageDaoImpl). */
public interface MessageDao {
    int clear();

    int count();

    int delete(long messageId);

    int deleteAll(String channelUrl);

    int deleteAll(List<String> channelUrlList);

    int deleteAllBefore(String channelUrl, long timestamp);

    int deleteAllByIds(List<Long> msgIds);

    BaseMessage get(long messageId);

    BaseMessage getOldestMessage();

    List<BaseMessage> loadMessages(long timestamp, BaseChannel channel, MessageListParams params);

    long update(BaseMessage message);

    long upsert(BaseMessage message);

    boolean upsertAll(List<BaseMessage> msgList);
}
