/*
 * Holds the analytics metadata for one source and serves as that source's SourceAnalyticsApi.
 * PlayerAnalyticsPlugin sets collector when the source is added to a player and clears it when the
 * source is removed. While a collector is set, custom data changes are pushed to it. If the source
 * loads without a collector but with non-default metadata, the plugin emits an IncorrectApiUsage
 * warning on the source.
 */
package com.bitmovin.player.analytics.plugin

import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.analytics.SourceAnalyticsApi
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.internal.InternalEventEmitter

class SourceAnalyticsPlugin internal constructor(
    private val source: Source,
    sourceMetadata: SourceMetadata,
    internalEventEmitter: InternalEventEmitter<SourceEvent>
) : Plugin, SourceAnalyticsApi {

    private var sourceMetadata = sourceMetadata

    override val metadata: SourceMetadata
        get() = this.sourceMetadata

    var collector: AnalyticsCollector? = null
        set(value) {
            // The new collector receives the current metadata before it is stored, so metadata and
            // custom data set before the source was added still reach it.
            value?.setSourceMetadata(source, sourceMetadata)
            field = value
        }

    override var customData: CustomData
        get() = metadata.customData
        set(value) {
            sourceMetadata = sourceMetadata.copy(customData = value)
            this.collector?.setCustomData(source, value)
        }

    val sourceAnalyticsApi: SourceAnalyticsApi
        get() = this

    init {
        internalEventEmitter.on(SourceEvent.Load::class) {
            if (this.collector == null && this.sourceMetadata != SourceMetadata()) {
                internalEventEmitter.emit(
                    SourceEvent.Warning(
                        SourceWarningCode.IncorrectApiUsage,
                        "Source has analytics metadata but the player was created without analytics. " +
                                "No analytics events will be sent."
                    )
                )
            }
        }
    }
}
