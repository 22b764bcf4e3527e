package com.sendbird.android;

/** The task whose result handler ng_2 reports to; its callers show only that handler. */
public class bh_2 {

    public SingleErrorCallback h;
}
