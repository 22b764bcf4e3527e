package com.sendbird.android;

/**
 * Supplies the timestamp and token for channel change logs. Once sync is complete, the last synced
 * values are used. Before that, values are chosen by the order.
 */
public final class GroupChannelChangeLogsTokenProvider implements ChangeLogsTokenProvider {
    public final GroupChannelListOrder order;

    public GroupChannelChangeLogsTokenProvider(GroupChannelListOrder order) {
        this.order = order;
    }

    @Override
    public long getDefaultTimestamp() {
        ChannelSyncManager channelSyncManager = ChannelSyncManager.INSTANCE;
        if (channelSyncManager.isSyncCompleted()) {
            return channelSyncManager.getLastSyncedTs();
        }
        return channelSyncManager.getDefaultTimestampByOrder(this.order);
    }

    @Override
    public String getToken() {
        ChannelSyncManager channelSyncManager = ChannelSyncManager.INSTANCE;
        if (channelSyncManager.isSyncCompleted()) {
            return channelSyncManager.getLastChannelChangeLogsSyncedToken();
        }
        return channelSyncManager.getLastChangeLogsToken(this.order);
    }
}
