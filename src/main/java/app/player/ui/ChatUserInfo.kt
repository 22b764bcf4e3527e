/*
 * Exposes the current user id and chat nickname from ApplicationActivity, read at each call, with
 * an empty profile url.
 */
package app.player.ui

import com.sendbird.uikit.interfaces.UserInfo as UserItem
import kr.co.lanvetec.app.ApplicationActivity

class ChatUserInfo :
    UserItem {
    override fun getUserId(): String = ApplicationActivity.userId
    override fun getNickname(): String = ApplicationActivity.chat_nickname
    override fun getProfileUrl(): String = ""
}
