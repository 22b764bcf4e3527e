/*
 * Logs each finished download event through the app Logger and does nothing else.
 */
package app.player.ui

import app.billing.Logger
import com.bitmovin.player.api.event.SourceEvent

/**
 * SourceEvent.DownloadFinished — debug logging for download completion.
 */
object DownloadFinishedLogger : (SourceEvent.DownloadFinished) -> Unit {
    override fun invoke(event: SourceEvent.DownloadFinished) {
        Logger.e("=== PlayerEvent.DownloadFinished = $event")
    }
}
