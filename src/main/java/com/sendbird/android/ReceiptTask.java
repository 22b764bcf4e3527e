package com.sendbird.android;

/** Delivery receipts of a group channel changed: tells every channel handler. */
public final class ReceiptTask implements Runnable {
    public final SendBird router;
    public final GroupChannel channel;

    public ReceiptTask(SendBird router, GroupChannel channel) {
        this.router = router;
        this.channel = channel;
    }

    @Override
    public void run() {
        for (SendBirdChannelHandler handler : router.channelHandlers.values()) {
            handler.onDeliveryReceiptUpdated(channel);
        }
    }
}
