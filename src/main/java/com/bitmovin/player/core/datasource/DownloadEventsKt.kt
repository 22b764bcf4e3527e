/*
 * Adapts HTTP transfer metrics into a DownloadFinished source event, emitted once per ended
 * transfer.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.factories2.toSecondsDouble
import com.bitmovin.player.core.http.HttpRequestMetrics
import com.bitmovin.player.core.http.MetricsHttpDataSource

internal fun SourceEventEmitter.createDownloadListener(): MetricsHttpDataSource.Listener {
    // The receiver is captured because inside the anonymous object `this` refers to the listener.
    val eventEmitter = this
    return object : MetricsHttpDataSource.Listener {
        override fun onTransferEnded(source: MetricsHttpDataSource, metrics: HttpRequestMetrics) {
            with(metrics) {
                // The resolved URI is sent only when it differs from the requested one, otherwise
                // null. The duration is converted from milliseconds to seconds.
                eventEmitter.emit(SourceEvent.DownloadFinished(
                    requestType,
                    uri,
                    resolvedUri.takeIf { it != uri },
                    durationMs.toSecondsDouble(),
                    responseCode,
                    bytesTransferred,
                    isSuccess
                ))
            }
        }
    }
}
