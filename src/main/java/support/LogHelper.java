package support;

import app.billing.Logger;

/**
 * Logs a message followed by a number.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logIntValue(String message, int value) {
        Logger.e(message + value);
    }
}
