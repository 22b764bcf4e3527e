/*
 * Supplies the chat UI kit with an app id read from an ApplicationActivity static at call time, an
 * empty access token, and the current user.
 */
package app.network;

import com.sendbird.uikit.adapter.SendBirdUIKitAdapter;
import com.sendbird.uikit.interfaces.UserInfo;
import kr.co.lanvetec.app.ApplicationActivity;

public final class ChatConfigProvider implements SendBirdUIKitAdapter {

    @Override
    public String getAccessToken() {
        return "";
    }

    @Override
    public String getAppId() {
        return ApplicationActivity.sb_id;
    }

    @Override
    public UserInfo getUserInfo() {
        // A new object on each call; its getters read statics lazily, so values reflect later
        // changes.
        return new ChatUserInfo();
    }

}
