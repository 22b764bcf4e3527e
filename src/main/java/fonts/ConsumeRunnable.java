/*
 * Delivers one stored value, possibly null, to a consumer when run, so a Handler can post the
 * delivery to its own thread.
 */
package fonts;

public final class ConsumeRunnable implements Runnable {
    public final androidx.core.util.Consumer mConsumer;
    public final Object mValue;

    public ConsumeRunnable(androidx.core.util.Consumer consumer, Object value) {
        mConsumer = consumer;
        mValue = value;
    }

    @Override
    public void run() {
        mConsumer.accept(mValue);
    }
}
