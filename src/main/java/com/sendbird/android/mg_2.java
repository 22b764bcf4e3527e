package com.sendbird.android;

/** The event data o_2's handlers are given (o_2.c); its callers show none of its members. */
public class mg_2 {
}
