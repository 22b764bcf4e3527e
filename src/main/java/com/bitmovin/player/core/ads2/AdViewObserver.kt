/*
 * Callback for a change of the ad view group, including a change to null.
 */
package com.bitmovin.player.core.ads2

import android.view.ViewGroup

internal interface AdViewObserver {
    fun onViewChanged(viewGroup: ViewGroup?)
}
