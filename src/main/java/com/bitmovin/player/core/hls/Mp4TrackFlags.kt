/*
 * Makes a new t_2 whose flags are the given flags OR-ed into its own, keeping its other
 * constructor arguments.
 */
package com.bitmovin.player.core.hls

import a3.t_2

private fun t_2.copyWithFlags(flags: Int): t_2 =
    t_2(
        flags or this.flags,
        timestampAdjuster,
        sideloadedTrack,
        closedCaptionFormats,
        additionalEmsgTrackOutput,
    )
internal fun t_2.withFlags(flags: Int, ) : t_2 = this.copyWithFlags(flags)
