package app.player.ui

import android.os.CountDownTimer
import app.billing.Logger
import kr.co.lanvetec.app.player.activity.PlayerActivity

/**
 * Chat info timer started when the live chat opens (activity.chatHideTimer): when the time runs
 * out the chat info (rules, notice, popups) is asked for again.
 */
class ChatInfoTimer(private val activity: PlayerActivity, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        Logger.e("ChatInfoTimer onFinish() === ")
        activity.connectServer17("/chat/info/" + activity.videoId)
    }
}
