/*
 * Builds the loader a media period uses to combine its per-track loaders, always as a
 * TrackTypeAwareLoader. Every creation path funnels into createCompositeSequenceableLoader. That
 * method also keeps the result so callers can query per-track-type buffers.
 */
package com.bitmovin.player.core.source2

import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory
import androidx.media3.exoplayer.source.SequenceableLoader
import com.bitmovin.player.core.source.PlayerEnvironment

/**
 * A [CompositeSequenceableLoaderFactory] that creates and wraps a list of [SequenceableLoader]s
 * into a [TrackTypeAwareLoader].
 */
internal class CompositeLoaderFactory(
    private val configService: PlayerEnvironment,
) : CompositeSequenceableLoaderFactory {
    /**
     * Null until the first creation, then replaced on every call, so it holds only the most
     * recently built loader.
     */
    var loader: TrackTypeAwareLoader? = null
        private set

    override fun createCompositeSequenceableLoader(vararg loaders: SequenceableLoader): SequenceableLoader =
        createTrackTypeAwareLoader(loaders)
            .apply {
                // Read from config once at creation, so a later config change does not reach an
                // existing loader.
                bufferReevaluationEnabled = configService.playerConfig.adaptationConfig.isRebufferingAllowed
            }
            .also {
                loader = it
            }

    /**
     * loaderTrackTypes is ignored; the track type is taken from each loader's own primary track
     * type.
     */
    override fun create(
        loaders: List<SequenceableLoader>,
        loaderTrackTypes: List<List<Int>>,
    ): SequenceableLoader = createCompositeSequenceableLoader(*loaders.toTypedArray())

    /**
     * Creates a loader wrapping zero loaders.
     */
    override fun empty(): SequenceableLoader = createCompositeSequenceableLoader()
}
