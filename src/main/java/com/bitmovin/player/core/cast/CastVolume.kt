/*
 * Turns the session volume fraction into a rounded percent, so 0.456 gives 46.
 */
package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.CastSession
import kotlin.math.roundToInt

internal fun CastSession.getCastVolumePercent(): Int = (volume.times(100)).roundToInt()
