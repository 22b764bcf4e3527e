package com.sendbird.android;

/**
 * Supplies the timestamp and token for channel change logs. Once sync is complete, the last synced
 * values are used. Before that, values are chosen by order a.
 */
public final class ChangeLogsTokenProvider implements y9.d0_2 {
    public final GroupChannelListOrder a;

    public ChangeLogsTokenProvider(GroupChannelListOrder order) {
        this.a = order;
    }

    @Override
    public long getDefaultTimestamp() {
        ChannelSyncManager channelSyncManager = ChannelSyncManager.INSTANCE;
        if (channelSyncManager.isSyncCompleted()) {
            return channelSyncManager.getLastSyncedTs();
        }
        return channelSyncManager.getDefaultTimestampByOrder(this.a);
    }

    @Override
    public String getToken() {
        ChannelSyncManager channelSyncManager = ChannelSyncManager.INSTANCE;
        if (channelSyncManager.isSyncCompleted()) {
            return channelSyncManager.getLastChannelChangeLogsSyncedToken();
        }
        return channelSyncManager.getLastChangeLogsToken(this.a);
    }
}
