package com.sendbird.android;

import java.util.List;

/** Receives a list result, or the error that ended the request. */
public interface ListResultHandler<T> {
    void onResult(List<T> list, SendBirdException e);
}
