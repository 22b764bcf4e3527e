/*
 * Two ways to combine conditions: AND and OR.
 */
package com.sendbird.android;

public enum LogicalOperator {
    AND,
    OR
}
