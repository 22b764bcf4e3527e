/*
 * Four log levels, listed in order from NONE to BODY.
 */
package app.logging;

public enum LogLevel {
    NONE,

    BASIC,

    HEADERS,

    BODY
}
