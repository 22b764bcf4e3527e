package com.bitmovin.player.core.metadata

import com.bitmovin.player.base.internal.Disposable

/**
 * Per-source translator of SCTE markers into metadata; released with its source bundle.
 */
internal interface ScteMetadataTranslator : Disposable
