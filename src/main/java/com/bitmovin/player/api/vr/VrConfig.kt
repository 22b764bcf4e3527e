/*
 * The VR settings a SourceConfig carries in vrConfig; the default viewing window allows the full
 * yaw circle and the whole pitch range.
 */
package com.bitmovin.player.api.vr

data class VrConfig @JvmOverloads constructor(
    val vrContentType: VrContentType = VrContentType.None,
    val isStereo: Boolean = false,
    val startPosition: Double = 0.0,
    val viewingDirectionChangeEventInterval: Double = 0.25,
    val viewingDirectionChangeThreshold: Double = 5.0,
    val viewingWindow: VrViewingWindowConfig = VrViewingWindowConfig(),
)
