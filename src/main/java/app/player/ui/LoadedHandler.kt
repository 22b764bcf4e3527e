/*
 * When the player reports that a source has loaded, this calls the activity's stopLoading.
 */
package app.player.ui

import com.bitmovin.player.api.event.SourceEvent
import kr.co.lanvetec.app.player.activity.PlayerActivity

class LoadedHandler(private val playerActivity: PlayerActivity) : (SourceEvent.Loaded) -> Unit {
    override fun invoke(it: SourceEvent.Loaded) {
        playerActivity.stopLoading()
    }
}
