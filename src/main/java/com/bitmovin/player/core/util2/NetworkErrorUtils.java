/*
 * Classifies failures by walking exception cause chains. It answers whether any link is a host
 * lookup or connection failure, and whether the failure comes from a full disk. isCausedBy and
 * getRootCause do the walking, and the public checks build on them.
 */
package com.bitmovin.player.core.util2;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.net.ConnectException;
import java.net.UnknownHostException;

public final class NetworkErrorUtils {

    /**
     * Local functional interface, so a method reference such as isUnreachable can be passed to
     * isCausedBy.
     */
    public interface ThrowablePredicate<T> {
        boolean test(T t);
    }

    // Walks the cause chain until the matcher accepts an entry; stops when the chain loops back
    public static boolean isCausedBy(Throwable exception, ThrowablePredicate<? super Throwable> matcher) {
        Throwable current = exception;
        while (!matcher.test(current)) {
            if (current.getCause() == null) {
                return false;
            }
            current = current.getCause();
            if (current == exception) {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows getCause to the last link. Example: A caused by B caused by C returns C; a chain
     * that leads back to A returns A.
     */
    public static Throwable getRootCause(Throwable exception) {
        Throwable root = exception;
        while (root.getCause() != null) {
            root = root.getCause();
            if (root == exception) {
                return root;
            }
        }
        return root;
    }

    /**
     * True if any link in the chain, the exception itself included, is an UnknownHostException or
     * a ConnectException.
     */
    public static boolean isRetryableError(Throwable exception) {
        return isCausedBy(exception, NetworkErrorUtils::isUnreachable);
    }

    private static boolean isUnreachableHost(Throwable e) {
        return e instanceof UnknownHostException || (e instanceof ConnectException);
    }

    public static boolean isUnreachable(Throwable e) {
        return isUnreachableHost(e);
    }

    public static boolean isOutOfSpace(Throwable exception) {
        // Null returns false instead of walking a chain.
        if (exception == null) {
            return false;
        }
        Throwable root = getRootCause(exception);
        boolean z = true;
        // An ErrnoException root is judged by its errno alone: ENOSPC gives true and any other
        // errno false, and no message is read.
        if (root instanceof ErrnoException) {
            if (((ErrnoException) root).errno != OsConstants.ENOSPC) {
                z = false;
            }
            return z;
        }
        // Only the outermost exception's message is searched, not the messages of its causes.
        if (exception.getMessage() == null || !exception.getMessage().contains("ENOSPC")) {
            z = false;
        }
        return z;
    }
}
