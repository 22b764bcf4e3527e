/*
 * Hands a stored SendBirdException to the notifier's listener, which must be an ErrorListener or
 * the cast in run throws.
 */
package com.sendbird.android;

public final class ErrorDeliveryTask implements Runnable {
    public final ListenerNotifier holder;
    public final SendBirdException error;

    public ErrorDeliveryTask(ListenerNotifier holder, SendBirdException error) {
        this.holder = holder;
        this.error = error;
    }

    @Override
    public void run() {
        ((ErrorListener) holder.listener).onError(error);
    }
}
