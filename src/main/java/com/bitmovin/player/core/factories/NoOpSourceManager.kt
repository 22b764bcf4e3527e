/*
 * Acts as a MetadataRegistry that holds no sources and changes nothing. Its source list is always
 * empty. Each add, remove and seek call only passes the event emitter and the operation name to
 * ApiUsageWarnings.emitInactiveSessionWarning.
 */
package com.bitmovin.player.core.factories

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.source.ManagedSource
import com.bitmovin.player.core.util2.ApiUsageWarnings

internal class NoOpSourceManager(
    private val eventEmitter: PlayerEventEmitter,
) : MetadataRegistry {

    override val sources: List<ManagedSource>
        get() = emptyList()

    override fun add(source: Source) = ApiUsageWarnings.emitInactiveSessionWarning(eventEmitter, "add")

    override fun remove(source: Source) = ApiUsageWarnings.emitInactiveSessionWarning(eventEmitter, "remove")

    /**
     * Both add overloads report the name "add", so the warning does not show which overload was
     * called.
     */
    override fun add(source: Source, index: Int) = ApiUsageWarnings.emitInactiveSessionWarning(eventEmitter, "add")

    override fun remove(index: Int) = ApiUsageWarnings.emitInactiveSessionWarning(eventEmitter, "remove")

    override fun seek(source: Source, position: Double) = ApiUsageWarnings.emitInactiveSessionWarning(eventEmitter, "seek")
}
