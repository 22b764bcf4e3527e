package com.sendbird.android;

/**
 * A task whose failure nq reports: the value it works on (i) and the handler that gets the value
 * and the error (k; may be null). No caller shows more of it.
 */
public class oq {
    public Object i;
    public ResultHandler k;
}
