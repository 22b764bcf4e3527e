package com.sendbird.android;

/** The task whose result handler ErrorCallbackDeliveryTask reports to; its callers show only that handler. */
public class ErrorCallbackHolder {

    public SingleErrorCallback callback;
}
