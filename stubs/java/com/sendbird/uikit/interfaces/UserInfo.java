// Stand-in for Sendbird UIKit UserInfo (not served here): the user the chat UI connects as.
package com.sendbird.uikit.interfaces;

public interface UserInfo {
    String getUserId();

    String getNickname();

    String getProfileUrl();
}
