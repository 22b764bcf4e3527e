package app.player.ui

import app.billing.Logger
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.SendBirdChannelHandler
import com.sendbird.android.User
import com.sendbird.uikit.SendBirdUIKit
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * The player's live-chat channel handler (registered under channelHandlerId while the portrait
 * live chat is up). Messages are shown by the chat view itself; a ban of this user closes the chat
 * (exitChat); mute and freeze events of this channel ask the chat server again, and the activity's
 * responses for the /ban/, /mute/ and open-channel URLs set the ban state, the mute notice and the frozen state.
 */
class ChatChannelEventHandler(private val activity: PlayerActivity) : SendBirdChannelHandler() {
    private fun channelBase(): String =
        "https://api-" + ApplicationActivity.sb_id + ".sendbird.com/v3/open_channels/" + activity.channelUrl

    private fun isThisChannel(baseChannel: BaseChannel): Boolean = baseChannel.url == activity.channelUrl

    private fun isMe(user: User): Boolean = user.userId == ApplicationActivity.userId

    override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
        Logger.e("chat onMessageReceived === " + baseChannel.url)
    }

    override fun onUserBanned(baseChannel: BaseChannel, user: User) {
        if (isThisChannel(baseChannel) && isMe(user)) {
            // exitChat asks the server for the ban (whose answer posts the blacklist) and shows the ban dialog
            SendBirdUIKit.isBanned = true
            activity.exitChat()
        }
    }

    override fun onUserMuted(baseChannel: BaseChannel, user: User) {
        if (isThisChannel(baseChannel) && isMe(user)) {
            activity.connectServer17(channelBase() + "/mute/" + ApplicationActivity.userId)
            activity.openChannel?.getMyMutedInfo(ChatPlayerCallbacks(activity, 0))
        }
    }

    override fun onUserUnmuted(baseChannel: BaseChannel, user: User) {
        if (isThisChannel(baseChannel) && isMe(user)) {
            activity.connectServer17(channelBase() + "/mute/" + ApplicationActivity.userId)
        }
    }

    override fun onChannelFrozen(baseChannel: BaseChannel) {
        if (isThisChannel(baseChannel)) activity.connectServer17(channelBase())
    }

    override fun onChannelUnfrozen(baseChannel: BaseChannel) {
        if (isThisChannel(baseChannel)) activity.connectServer17(channelBase())
    }
}
