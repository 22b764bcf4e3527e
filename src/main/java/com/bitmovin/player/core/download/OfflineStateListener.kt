package com.bitmovin.player.core.download

/**
 * Hears when the download manager confirms that downloads paused or resumed.
 */
internal interface OfflineStateListener {
    fun onPaused()

    fun onResumed()
}
