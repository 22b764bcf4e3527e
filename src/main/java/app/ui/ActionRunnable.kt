package app.ui

import android.view.Gravity
import android.view.View
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.core.ads.b_2
import net.lanvetec.utils.KeyboardDetectHelper

class ActionRunnable(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as KeyboardDetectHelper).showAtLocation(argument as View, Gravity.NO_GRAVITY, 0, 0)
            else -> b_2.c(target as b_2, argument as ErrorEvent)
        }
    }
}
