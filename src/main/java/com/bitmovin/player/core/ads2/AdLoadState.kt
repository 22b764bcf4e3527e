package com.bitmovin.player.core.ads2

/**
 * Represents the state of an ad during its loading lifecycle.
 */
internal enum class AdLoadState {
    /**
     * Also the state set again before a waterfall retry.
     */
    NOT_LOADED,
    LOADING,
    LOADED,
    ERROR,
    DESTROYED,
}
