package com.bitmovin.player.api.advertising

import android.view.ViewGroup

/**
 * A view that shows companion ads of the given size.
 */
data class CompanionAdContainer(
    val container: ViewGroup,
    val width: Int,
    val height: Int,
)
