package com.bitmovin.player.casting

import android.content.Context
import com.bitmovin.player.core.cast.CastDialogController
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState

/**
 * The app-wide cast manager. A player enables casting only once it is initialized; until then
 * every player is local.
 */
class BitmovinCastManager private constructor() {
    private var castContext: CastContext? = null
    private var castDialogController: CastDialogController? = null

    /** Points the cast dialog at the given context, which must be a FragmentActivity to show it. */
    fun updateContext(context: Context) {
        castContext = CastContext.getSharedInstance(context)
        castDialogController = CastDialogController(context)
    }

    fun isCastAvailable(): Boolean = castContext?.castState.let { it != null && it != CastState.NO_DEVICES_AVAILABLE }

    fun isConnected(): Boolean = castContext?.sessionManager?.currentCastSession?.isConnected == true

    fun isConnecting(): Boolean = castContext?.sessionManager?.currentCastSession?.isConnecting == true

    /** Shows the cast dialog; false when it is already shown. */
    fun showDialog(): Boolean =
        checkNotNull(castDialogController) { "BitmovinCastManager.updateContext() must be called first" }.showDialog()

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
