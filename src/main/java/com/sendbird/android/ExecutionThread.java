/*
 * Lists three execution targets: UI_THREAD, NEW_THREAD and HANDLER.
 */
package com.sendbird.android;

public enum ExecutionThread {
    UI_THREAD, NEW_THREAD, HANDLER
}
