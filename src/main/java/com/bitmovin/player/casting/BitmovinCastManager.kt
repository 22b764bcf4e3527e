package com.bitmovin.player.casting

/**
 * The app-wide cast manager. A player enables casting only once it is initialized; until then
 * every player is local.
 */
class BitmovinCastManager private constructor() {
    companion object {
        @Volatile
        private var instance: BitmovinCastManager? = null

        /** Makes the app-wide instance; a second call keeps the first. */
        @JvmStatic
        fun initialize() {
            if (instance == null) instance = BitmovinCastManager()
        }

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun getInstance(): BitmovinCastManager =
            checkNotNull(instance) { "BitmovinCastManager.initialize() must be called first" }
    }
}
