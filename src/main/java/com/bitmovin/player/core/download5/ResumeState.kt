/*
 * Internal enum naming two resume states, Suspended and Resumable.
 */
package com.bitmovin.player.core.download5

internal enum class ResumeState {
    Suspended,
    Resumable,
}
