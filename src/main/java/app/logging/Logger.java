package app.logging;

/**
 * Sink for log lines; DEFAULT is the shared instance used when no other logger is supplied.
 */
public interface Logger {

    public static final LoggerCompanion Companion = LoggerCompanion.INSTANCE;

    public static final Logger DEFAULT = new DefaultLogger();

    /**
     * Log the message.
     * @param message the message to log about.
     */
    void log(String message);

}
