/*
 * Adapts an AnalyticsBackend to the AnalyticsCollector interface by forwarding the identifiers,
 * custom data and source metadata to the backend. It also remembers the attached player, so the
 * backend is only told about changes: it attaches a newly given player, or detaches when null is
 * passed.
 */
package com.bitmovin.player.analytics.plugin

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source
import com.bitmovin.analytics.AnalyticsBackend

internal class DefaultAnalyticsCollector(
    context: Context,
    config: AnalyticsConfig,
    defaultMetadata: DefaultMetadata,
) : AnalyticsCollector {
    private val backend: AnalyticsBackend = AnalyticsBackend.create(context, config, defaultMetadata)

    private var player: Player? = null

    override fun setPlayer(value: Player?) {
        // A repeated call with the same player, or with null twice, is ignored. This lets
        // PlayerAnalyticsPlugin call setPlayer on every Active, Inactive or PlaylistTransition
        // event without attaching the player again.
        if (value == this.player) {
            return
        }

        if (value != null) {
            backend.attachPlayer(value)
        } else {
            backend.detachPlayer()
        }
        this.player = value
    }

    override val impressionId: String
        get() = backend.impressionId

    override val userId: String
        get() = backend.userId

    override fun sendCustomDataEvent(customData: CustomData) {
        backend.sendCustomDataEvent(customData)
    }

    override fun setCustomData(source: Source, customData: CustomData) {
        return backend.setCustomData(source, customData)
    }

    override fun setSourceMetadata(source: Source, sourceMetadata: SourceMetadata) {
        backend.setSourceMetadata(source, sourceMetadata)
    }
}
