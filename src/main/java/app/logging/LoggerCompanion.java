package app.logging;

/**
 * Logger's companion (written from its caller, Logger.Companion); it holds no members.
 */
public final class LoggerCompanion {
    public static final LoggerCompanion INSTANCE = new LoggerCompanion();
}
