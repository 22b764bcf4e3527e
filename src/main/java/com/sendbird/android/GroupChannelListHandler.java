package com.sendbird.android;

import java.util.List;

/**
 * Receives a page of group channels: those found, the urls that failed, whether the page came from
 * the server, the token of the next page, or the error that ended the request.
 */
public interface GroupChannelListHandler {
    void onResult(List<GroupChannel> resultOfSuccess, List<String> resultOfFailure,
                  boolean fromServer, String token, SendBirdException e);
}
