// Stand-in for Google Play services base (not served here; Result, ResultCallback and Status come from the served basement): a call whose result comes later. Here no call reaches a receiver, so a result never comes.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public abstract void cancel();
}
