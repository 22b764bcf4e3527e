/*
 * Abstract class with eight abstract methods and no state or behaviour of its own. Only b declares
 * a checked exception, JSONException. Both g and h take a command string.
 */
package com.sendbird.android;

import android.content.Context;

import org.json.JSONException;

import org.json.JSONObject;

public abstract class o_2 {
    public abstract void c(mg_2 eventData);

    public abstract void e(Context context, Object callback);

    public abstract boolean d(Object data);

    public abstract void f(String key);

    public abstract void h(String command, cq relay);

    public abstract void a();

    public abstract void g(String command, xp callback);

    public abstract JSONObject b(Object data) throws JSONException;
}
