package app.player.ui

import app.billing.Logger
import com.sendbird.android.OpenChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * Result of the chat connect. Once connected, the live chat's open channel is fetched; kind 0
 * (chat button) first checks the ban (getChannel kind 4, which opens the chat through
 * showPlayerChatView2), kind 1 (showPlayerChatView2) shows the chat (getChannel kind 3).
 * A failed connect leaves the chat closed.
 */
class ConnectCallback(private val activity: PlayerActivity, private val kind: Int) : SendBird.ConnectHandler {
    override fun onConnected(user: User?, e: SendBirdException?) {
        Logger.e("connect($kind) e === $e")
        if (e != null) {
            activity.chatIconActive = false
            activity.stopChatIconOn()
            return
        }
        OpenChannel.getChannel(activity.channelUrl, ChatPlayerCallbacks(activity, if (kind == 1) 3 else 4))
    }
}
