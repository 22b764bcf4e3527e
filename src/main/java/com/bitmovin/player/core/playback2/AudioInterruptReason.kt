/*
 * Causes an audio interruption can be attributed to, with Unknown as the catch-all.
 */
package com.bitmovin.player.core.playback2

enum class AudioInterruptReason {
    TransientAudioFocusLoss,
    UnsuitableAudioRoute,
    Unknown,
}
