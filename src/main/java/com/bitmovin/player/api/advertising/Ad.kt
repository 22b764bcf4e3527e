/*
 * Declares the properties every ad shares, which LinearAd and OverlayAd extend.
 */
package com.bitmovin.player.api.advertising

/**
 * A single ad.
 */
interface Ad {
    val isLinear: Boolean
    val width: Int
    val height: Int
    val id: String?
    val mediaFileUrl: String?
    val clickThroughUrl: String?
    val data: AdData?
}
