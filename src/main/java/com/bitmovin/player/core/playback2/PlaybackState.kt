/*
 * Playback states; isActive groups Play, Playing and Stalled as active.
 */
package com.bitmovin.player.core.playback2

enum class PlaybackState {
    Initial,
    Paused,
    Play,
    Stalled,
    Playing,
    Finished,
}
