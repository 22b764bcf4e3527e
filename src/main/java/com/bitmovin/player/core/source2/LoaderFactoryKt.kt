/*
 * Wraps the given loaders, in their given order, in a TrackTypeAwareLoader.
 */
package com.bitmovin.player.core.source2

import androidx.media3.exoplayer.source.SequenceableLoader

internal fun createTrackTypeAwareLoader(loaders: Array<out SequenceableLoader>): TrackTypeAwareLoader {
    return TrackTypeAwareLoader(loaders)
}
