package com.sendbird.android;

/**
 * Supplies the timestamp and token for channel change logs. Once sync is complete, the last synced
 * values are used. Before that, values are chosen by order a.
 */
public final class o6_2 implements y9.d0_2 {
    public final ld_2 a;

    public o6_2(ld_2 order) {
        this.a = order;
    }

    @Override
    public long getDefaultTimestamp() {
        r6_2 channelSyncManager = r6_2.INSTANCE;
        if (channelSyncManager.isSyncCompleted()) {
            return r6_2._access$getLastSyncedTs(channelSyncManager);
        }
        return r6_2._access$getDefaultTimestampByOrder(channelSyncManager, this.a);
    }

    @Override
    public String getToken() {
        r6_2 channelSyncManager = r6_2.INSTANCE;
        if (channelSyncManager.isSyncCompleted()) {
            return r6_2._access$getLastChannelChangeLogsSyncedToken(channelSyncManager);
        }
        return r6_2._access$getLastChangeLogsToken(channelSyncManager, this.a);
    }
}
