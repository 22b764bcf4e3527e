/*
 * Reports whether an ad load state is ERROR or DESTROYED.
 */
package com.bitmovin.player.core.ads2

internal fun AdLoadState.isErrorOrDestroyed(): Boolean =
    this == AdLoadState.ERROR || this == AdLoadState.DESTROYED
