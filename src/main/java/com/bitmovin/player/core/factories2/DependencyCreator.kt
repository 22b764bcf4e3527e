package com.bitmovin.player.core.factories2

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.BitmovinMediaQueue
import com.bitmovin.player.core.cast.CastMediaInfoFactory
import com.bitmovin.player.core.cast.CastMediaQueue
import com.bitmovin.player.core.cast.MediaQueueWrapper
import com.bitmovin.player.core.source.ManagedSource
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates the library's dependencies (written from its callers, BufferRangeUpdateService and the
 * cast loading path, which name it dependencyCreator): a dispatcher on a looper and the cast
 * media queue and media info parts, as CastMediaQueueFactory makes them.
 */
internal class DependencyCreator {
    fun createDispatcher(looper: Looper, name: String? = null): CoroutineDispatcher =
        Handler(looper).asCoroutineDispatcher(name)

    fun createCastMediaQueue(mediaQueue: MediaQueue, scopeProvider: ScopeProvider): CastMediaQueue = MediaQueueWrapper(mediaQueue, scopeProvider)

    fun createBitmovinMediaQueue(
        sources: List<ManagedSource>,
        remoteControlConfig: RemoteControlConfig
    ) = BitmovinMediaQueue(sources, remoteControlConfig, this)

    fun createCastMediaInfoFactory(
        sourceConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig
    ) = CastMediaInfoFactory(sourceConfig, remoteControlConfig)
}
