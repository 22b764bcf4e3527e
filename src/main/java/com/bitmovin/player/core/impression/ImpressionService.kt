package com.bitmovin.player.core.impression

import com.bitmovin.player.base.internal.Disposable

/**
 * Reports playback impressions to the licensing backend until disposed.
 */
internal interface ImpressionService : Disposable
