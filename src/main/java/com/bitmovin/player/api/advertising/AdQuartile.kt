/*
 * Names the three quartile points of an ad's playback progress.
 */
package com.bitmovin.player.api.advertising

enum class AdQuartile {
    FirstQuartile,
    MidPoint,
    ThirdQuartile,
}
