package com.sendbird.android;

/** The relay o_2's handlers are given with a command (o_2.h); its callers show none of its members. */
public class cq {
}
