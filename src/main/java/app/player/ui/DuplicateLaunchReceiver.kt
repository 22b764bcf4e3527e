/*
 * Closes the given PlayerActivity when a duplicate launch is broadcast while picture-in-picture is
 * active, clearing the in_pip flag first.
 */
package app.player.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.player.activity.PlayerActivity

class DuplicateLaunchReceiver(private val playerActivity: PlayerActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
// PIP 모드에서 PlayerActivity가 이미 실행중인 경우
        val videoId = intent.getStringExtra("duplicate")
        // The literal is on the left, so a missing "duplicate" extra compares as false and nothing
        // happens.
        if (ApplicationActivity.in_pip && "ok" == videoId) {
            ApplicationActivity.in_pip = false
            playerActivity.finish()
        }

    }
}
