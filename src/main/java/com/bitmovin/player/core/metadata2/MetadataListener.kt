/*
 * Declares a single-method callback that receives decoded metadata with its start time and an
 * optional window index.
 */
package com.bitmovin.player.core.metadata2

import androidx.media3.common.Metadata

internal fun interface MetadataListener {

    fun onMetadata(metadata: Metadata, startTime: Double, windowIndex: Int?)
}
