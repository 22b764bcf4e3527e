/*
 * Runs one of two deferred actions, chosen by kind, and casts target and argument to the types
 * that action needs.
 */
package app.ui

import android.view.Gravity
import android.view.View
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.core.ads.DefaultPlayer
import net.lanvetec.utils.KeyboardDetectHelper

class ActionRunnable(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Runnable {

    override fun run() {
        // Kind 0 calls showAtLocation with no gravity at offset 0,0. Every other kind passes
        // argument to handleFatalError. A mismatched type throws ClassCastException.
        when (kind) {
            0 -> (target as KeyboardDetectHelper).showAtLocation(argument as View, Gravity.NO_GRAVITY, 0, 0)
            else -> (target as DefaultPlayer).handleFatalError(argument as ErrorEvent)
        }
    }
}
