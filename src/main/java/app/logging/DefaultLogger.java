package app.logging;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logger.DEFAULT (written from its caller): passes each line to okhttp's default logger.
 */
public final class DefaultLogger implements Logger {
    @Override
    public void log(String message) {
        HttpLoggingInterceptor.Logger.DEFAULT.log(message);
    }
}
