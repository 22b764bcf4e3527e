// Stand-in for Sendbird UIKit SendBirdUIKitAdapter (not served here): what the app gives the chat UI at init.
package com.sendbird.uikit.adapter;

import com.sendbird.uikit.interfaces.UserInfo;

public interface SendBirdUIKitAdapter {
    String getAppId();

    String getAccessToken();

    UserInfo getUserInfo();
}
