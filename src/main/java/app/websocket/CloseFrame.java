/*
 * Immutable record of a pending websocket close. It holds the status code, the reason bytes, and
 * how many milliseconds to wait after the close before cancelling; the getters only return these
 * fields.
 */
package app.websocket;

import okio.ByteString;

public final class CloseFrame {
    public final int code;
    public final ByteString reason;
    public final long cancelAfterCloseMillis;

    public CloseFrame(int code, ByteString reason, long cancelAfterCloseMillis) {
        this.code = code;
        this.reason = reason;
        this.cancelAfterCloseMillis = cancelAfterCloseMillis;
    }

    public final long getCancelAfterCloseMillis() {
        return this.cancelAfterCloseMillis;
    }

    public final int getCode() {
        return this.code;
    }

    public final ByteString getReason() {
        return this.reason;
    }
}
