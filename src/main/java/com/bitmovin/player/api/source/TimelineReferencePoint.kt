/*
 * The point SourceOptions.startOffset counts from: the timeline's start or its end.
 */
package com.bitmovin.player.api.source

enum class TimelineReferencePoint {
    Start,
    End,
}
