package com.bitmovin.player.core.internal.vr

import android.content.Context
import android.view.SurfaceView
import com.bitmovin.player.api.Player

/**
 * The surface the player view shows the video on: its holder is handed to [player].
 */
class BitmovinSurfaceView(context: Context?, player: Player?) : SurfaceView(context) {
    init {
        player?.setSurface(holder)
    }
}
