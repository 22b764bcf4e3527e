package com.sendbird.android;

/** The callback o_2's handlers are given with a command (o_2.g); its callers show none of its members. */
public class xp {
}
