/*
 * Contract for a disposable provider of the current video frame rate.
 */
package com.bitmovin.player.core.quality

import com.bitmovin.player.base.internal.Disposable

internal interface VideoFrameRateSource : Disposable {

    val currentVideoFrameRate: Float
}
