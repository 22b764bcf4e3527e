package com.sendbird.android;

/**
 * Two-valued logical operator, AND or OR.
 */
public enum nd_2 {
    AND,
    OR
}
