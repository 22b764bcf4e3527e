/*
 * Wires offline error events to a content manager listener. Each OfflineEvent.Error is passed on
 * with the captured source config after being mapped to a source or offline error event.
 */
package com.bitmovin.player.core.offline4

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.OfflineErrorEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.events.OfflineEventDispatcher

internal fun OfflineEventDispatcher.bindOfflineErrors(
    sourceConfig: SourceConfig,
    listener: OfflineContentManagerListener
) {
    on(OfflineEvent.Error::class) {
        // The listener gets the mapped event rather than the original, so DRM failures reach it as
        // source errors.
        listener.onError(sourceConfig, it.mapOfflineError())
    }
}

/**
 * Maps DRM related [OfflineEvent.Error]s to [SourceEvent.Error]s with the matching [SourceErrorCode]
 * and all other [OfflineEvent.Error]s to [OfflineErrorEvent]s. Other [ErrorEvent]s are returned unchanged.
 */
private fun ErrorEvent.mapOfflineError(): ErrorEvent {
    if (this !is OfflineEvent.Error) return this

    return when (code) {
        // Message and data are copied unchanged into whichever event is built, so only the event
        // type and code differ from the input.
        OfflineErrorCode.DrmGeneral -> SourceEvent.Error(SourceErrorCode.DrmGeneral, message, data)
        OfflineErrorCode.DrmUnsupported -> SourceEvent.Error(SourceErrorCode.DrmUnsupported, message, data)
        else -> OfflineErrorEvent(code, message, data)
    }
}
