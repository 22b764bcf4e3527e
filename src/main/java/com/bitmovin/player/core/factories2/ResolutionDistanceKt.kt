package com.bitmovin.player.core.factories2

import kotlin.math.abs

/**
 * Sum of the width and height gaps; for example, 1920x1080 against 1280x720 gives 640 + 360 =
 * 1000.
 */
internal fun Resolution.manhattanDistance(other: Resolution) = abs(this.width - other.width) + abs(this.height - other.height)
