package app.player.ui

import chat.UserItem
import kr.co.lanvetec.app.ApplicationActivity

/**
 * Chat identity read from global app state on every access.
 */
class ChatUserInfo :
    UserItem {
    override val userId: String
        get() = ApplicationActivity.userId
    override val nickname: String
        get() = ApplicationActivity.chat_nickname
    /**
     * The profile URL is always empty.
     */
    override val profileUrl: String
        get() = ""
}
