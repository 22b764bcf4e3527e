/*
 * Holds one shared exception factory instance in a static field.
 */
package com.sendbird.android;

public abstract class Errors {
    public static final ExceptionFactory exceptionFactory = new ExceptionFactory();

}
