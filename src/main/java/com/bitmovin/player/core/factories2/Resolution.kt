package com.bitmovin.player.core.factories2

/**
 * Width and height pair. The aspect ratio is width divided by height.
 */
internal data class Resolution(val width: Int, val height: Int) {
    val aspectRatio: Double = width.toDouble() / height.toDouble()
}
