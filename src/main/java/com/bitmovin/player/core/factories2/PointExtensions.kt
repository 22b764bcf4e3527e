/*
 * Converts an Android Point to a Resolution, passing x then y.
 */
package com.bitmovin.player.core.factories2

import android.graphics.Point

internal fun Point.toSize(): Resolution = toSizeImpl()

private fun Point.toSizeImpl(): Resolution = Resolution(x, y)
