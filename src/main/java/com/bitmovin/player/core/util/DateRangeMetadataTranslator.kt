package com.bitmovin.player.core.util

import com.bitmovin.player.base.internal.Disposable

/**
 * Per-source translator of playlist date ranges into metadata; released with its source bundle.
 */
internal interface DateRangeMetadataTranslator : Disposable
