package app.player.ui

import adapter.ChatAdapter
import chat.UserItem
import kr.co.lanvetec.app.ApplicationActivity

/**
 * Chat configuration with the app id from global state and an empty access token.
 */
class ChatConfig : ChatAdapter {
    override val appId: String
        get() = ApplicationActivity.sb_id
    override val accessToken: String
        get() = ""
    /**
     * Returns a new ChatUserInfo on each access.
     */
    override val userInfo: UserItem
        get() = ChatUserInfo()
}
