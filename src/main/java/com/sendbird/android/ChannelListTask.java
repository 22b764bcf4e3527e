package com.sendbird.android;

import java.util.List;

/**
 * Member counts of group channels and participant counts of open channels changed: tells every
 * channel handler the channels of each kind that changed.
 */
public final class ChannelListTask implements Runnable {
    public final SendBird router;
    public final List<GroupChannel> groupChannels;
    public final List<OpenChannel> openChannels;

    public ChannelListTask(SendBird router, List<GroupChannel> groupChannels, List<OpenChannel> openChannels) {
        this.router = router;
        this.groupChannels = groupChannels;
        this.openChannels = openChannels;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            if (!groupChannels.isEmpty()) {
                handler.onChannelMemberCountChanged(groupChannels);
            }
            if (!openChannels.isEmpty()) {
                handler.onChannelParticipantCountChanged(openChannels);
            }
        }
    }
}
