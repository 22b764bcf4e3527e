package com.bitmovin.player.api.casting

import com.bitmovin.player.api.source.SourceConfig

/**
 * Gives the cast media info config of a source (written from its caller, CastMediaInfoFactory,
 * which reads it from [RemoteControlConfig.onConfigureMediaInfo]).
 */
fun interface MediaInfoConfigCallback {
    fun onConfigure(sourceConfig: SourceConfig): GoogleCastMediaInfoConfig
}
