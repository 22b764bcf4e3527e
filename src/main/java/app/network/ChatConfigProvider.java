package app.network;

import app.chatconfig.ChatConfig;
import app.chatmodel.UserItem;
import kr.co.lanvetec.app.ApplicationActivity;

/**
 * Chat configuration read from the static app fields; the access token is an empty string.
 */
public final class ChatConfigProvider implements ChatConfig {

    @Override
    public String getAccessToken() {
        return "";
    }

    @Override
    public String getAppId() {
        return ApplicationActivity.sb_id;
    }

    @Override
    public UserItem getUserInfo() {
        // A new user object each call, reading the current static values.
        return new ChatUserInfo();
    }

}
