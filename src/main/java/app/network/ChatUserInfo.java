/*
 * Exposes the signed-in user's id and chat nickname from ApplicationActivity statics, read on
 * every call, with an empty profile image URL.
 */
package app.network;

import com.sendbird.uikit.interfaces.UserInfo;
import kr.co.lanvetec.app.ApplicationActivity;

public final class ChatUserInfo implements UserInfo {
    @Override
    public String getProfileUrl() {
        return "";
    }

    @Override
    public String getNickname() {
        return ApplicationActivity.chat_nickname;
    }

    @Override
    public String getUserId() {
        return ApplicationActivity.userId;
    }
}
