/*
 * When playback ends, this decides whether to auto-play the next entry of
 * ApplicationActivity.vodMainSceneList. It uses ApplicationActivity.isContinuePlay as a shared
 * index into that list. checkVodMainScene runs first, then the "playerIsVodAutoPlay" preference
 * and the index choose the branch. To advance, it calls onNewIntent with the next entry's videoId
 * and videoType. Every path ends by clearing keep-screen-on.
 */
package app.player.ui

import android.content.Intent
import android.view.WindowManager
import app.billing.AppUtils
import app.billing.Logger
import app.network.logIntValue
import com.bitmovin.player.api.event.PlayerEvent
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity

class PlaybackFinishedHandler(private val playerActivity: PlayerActivity) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(it: PlayerEvent.PlaybackFinished) {
        Logger.logError("=== PlayerEvent.PlaybackFinished = ")
        playerActivity.isLoading = true
        playerActivity.chatIconImage!!.background = playerActivity.getDrawable(R.drawable.ic_player_play)
        playerActivity.checkVodMainScene()
        logIntValue("=== ", ApplicationActivity.isContinuePlay)
        Logger.logError("=== " + ApplicationActivity.vodMainSceneList.size)
        if (AppUtils.getBooleanSharedPreference(
                playerActivity, "playerIsVodAutoPlay")
        ) {
            // Example: with 3 entries and isContinuePlay at 2, entry 2 plays and the index becomes
            // 3. At the next finish, 3 < 3 fails, so the else branch resets the index to -1.
            if (ApplicationActivity.vodMainSceneList.isNotEmpty() &&
                ApplicationActivity.isContinuePlay < ApplicationActivity.vodMainSceneList.size
            ) {
                // In picture-in-picture only the layout changes. The index is neither advanced nor
                // reset.
                if (ApplicationActivity.in_pip) {
                    playerActivity.updateLayoutPIPMode(true)
                } else if (!playerActivity.isProgram && playerActivity.gameType != "3") {
                    playerActivity.updateLayoutPIPMode(false)
                    val intent = Intent()
                    intent.putExtra(
                        "videoId",
                        ApplicationActivity.vodMainSceneList[ApplicationActivity.isContinuePlay].id
                    )
                    intent.putExtra(
                        "videoType",
                        ApplicationActivity.vodMainSceneList[ApplicationActivity.isContinuePlay].type
                    )
                    // The increment comes after both extras are read, so they describe the same
                    // entry.
                    ApplicationActivity.isContinuePlay++
                    playerActivity.onNewIntent(intent)
                }
            } else {
                // Reached when the list is empty or used up. The layout is switched and the index
                // goes back to -1.
                playerActivity.updateLayoutPIPMode(true)
                ApplicationActivity.isContinuePlay = -1
            }
        } else {
            // With auto-play turned off, the result matches the end of the list: the layout is
            // switched and the index is reset.
            playerActivity.updateLayoutPIPMode(true)
            ApplicationActivity.isContinuePlay = -1
        }
        playerActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
