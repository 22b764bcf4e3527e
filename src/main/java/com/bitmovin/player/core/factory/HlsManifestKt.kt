/*
 * Exposes a window's manifest as an HlsManifest, or null when it is another type.
 */
package com.bitmovin.player.core.factory

import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.common.Timeline.Window

internal val Window.hlsManifest: HlsManifest?
    get() = manifest as? HlsManifest
