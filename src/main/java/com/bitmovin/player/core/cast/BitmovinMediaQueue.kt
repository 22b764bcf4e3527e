/*
 * Builds a Cast queue from the player's managed sources and checks whether a remote queue already
 * holds the same content. Both paths turn each source into a media info factory through the
 * dependency creator with the same remote control config, so items are built and compared the same
 * way.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.core.factories2.DependencyCreator
import com.bitmovin.player.core.source.ManagedSource
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem

internal class BitmovinMediaQueue(
    private val sources: List<ManagedSource>,
    private val remoteControlConfig: RemoteControlConfig,
    private val dependencyCreator: DependencyCreator,
) {

    /**
     * Every item autoplays, and startIndex is passed through as given, so the caller must keep it
     * within the source list.
     */
    fun buildMediaQueueData(startIndex: Int): MediaQueueData {
        return MediaQueueData.Builder()
            .setItems(
                sources.map { source ->
                    val preparedSource = dependencyCreator.createCastMediaInfoFactory(source.config, remoteControlConfig)
                    MediaQueueItem.Builder(preparedSource.toMediaInfo())
                        .setAutoplay(true)
                        .build()
                },
            )
            .setStartIndex(startIndex)
            .build()
    }

    suspend fun checkMediaQueueEqual(mediaQueue: CastMediaQueue): Boolean {
        // A count mismatch returns false before the queue is entered with use.
        if (mediaQueue.itemCount != sources.size) {
            return false
        }

        return mediaQueue.use {
            val preparedSources = sources.map { source ->
                dependencyCreator.createCastMediaInfoFactory(source.config, remoteControlConfig)
            }
            if (preparedSources.isEmpty()) {
                return@use true
            }

            for ((index, preparedSource) in preparedSources.withIndex()) {
                val castItem = mediaQueue.getItem(index)
                // A missing item or missing media makes the let yield null, and null != true, so
                // it counts as a mismatch.
                if (castItem?.media?.let { media -> preparedSource.matchesContentId(media.contentId) } != true) {
                    return@use false
                }
            }

            return@use true
        }
    }
}
