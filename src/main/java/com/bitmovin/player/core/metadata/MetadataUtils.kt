package com.bitmovin.player.core.metadata

import androidx.media3.common.C
import androidx.media3.common.Metadata

object MetadataUtils {

    /**
     * Creates a copy of the metadata with the presentation time reset to unset (C.TIME_UNSET).
     */
    fun resetPresentationTime(metadata: Metadata): Metadata {
        // Used as a map key so entries that differ only by presentation time compare equal.
        return metadata.unsetPresentationTime()
    }

    private fun Metadata.unsetPresentationTime(): Metadata {
        return copyWithPresentationTimeUs(C.TIME_UNSET)
    }
}
