package com.bitmovin.player.core.cast

import com.google.android.gms.cast.framework.CastSession

/**
 * Forwards the current state of this session to [castSessionManagerListener] by calling
 * the matching callback on [CastSessionListener].
 */
internal fun CastSession.notifyCurrentSessionState(
    castSessionManagerListener: CastSessionListener,
) {
    // The connecting state is checked first; a session in neither state forwards nothing.
    when {
        isConnecting -> castSessionManagerListener.onSessionStarting(this)
        // An empty session id is passed because the callback only uses the device name.
        isConnected -> castSessionManagerListener.onSessionStarted(this, "")
    }
}
