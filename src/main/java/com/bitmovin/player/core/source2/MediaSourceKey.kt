/*
 * Wraps a period uid as a key: an android.util.Pair uid becomes a Playlist key and any other uid a
 * Source key, and keys compare equal by uid.
 */
package com.bitmovin.player.core.source2

import android.util.Pair

internal sealed class MediaSourceKey {
    companion object Factory {
        fun createKey(uid: Any): MediaSourceKey {
            return when (uid) {
                is Pair<*, *> -> Playlist(uid)
                else -> Source(uid)
            }
        }
    }

    data class Source(val uid: Any): MediaSourceKey()

    data class Playlist(val uid: Any): MediaSourceKey()
}
