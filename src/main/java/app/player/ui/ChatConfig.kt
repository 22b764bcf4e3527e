/*
 * Supplies the chat UI kit with the app id from ApplicationActivity.sb_id, an empty access token,
 * and a new ChatUserInfo on each call.
 */
package app.player.ui

import com.sendbird.uikit.adapter.SendBirdUIKitAdapter as ChatAdapter
import com.sendbird.uikit.interfaces.UserInfo as UserItem
import kr.co.lanvetec.app.ApplicationActivity

class ChatConfig : ChatAdapter {
    override fun getAppId(): String = ApplicationActivity.sb_id
    override fun getAccessToken(): String = ""
    override fun getUserInfo(): UserItem = ChatUserInfo()
}
