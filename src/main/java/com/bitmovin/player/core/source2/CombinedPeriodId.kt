/*
 * Pairs a source key and a playlist key to identify one period across both.
 */
package com.bitmovin.player.core.source2

internal data class CombinedPeriodId internal constructor(
    val source: SourceKey,
    val playlist: PlaylistKey
) {
    companion object {
        fun create(
            playlistUid: Any,
            sourceUid: Any
        ): CombinedPeriodId {
            // Parameter order differs from the constructor's.
            return CombinedPeriodId(SourceKey(sourceUid), PlaylistKey(playlistUid))
        }
    }
}
