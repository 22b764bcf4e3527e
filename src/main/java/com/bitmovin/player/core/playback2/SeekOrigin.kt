/*
 * Tags Seek and TimeShift actions with either an Internal or a Public origin.
 */
package com.bitmovin.player.core.playback2

enum class SeekOrigin {
    Internal,
    Public,
}
