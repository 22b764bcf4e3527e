/*
 * Holds a VR renderer and passes the old and new value of each reassignment to onRendererChanged.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrRenderer
import kotlin.properties.Delegates

class VrRendererHolder(renderer: VrRenderer?) {

    /**
     * The value given to the constructor triggers no callback.
     */
    var renderer: VrRenderer? by Delegates.observable(renderer) { _, oldValue, newValue ->
        onRendererChanged?.invoke(oldValue, newValue)
    }

    var onRendererChanged: ((VrRenderer?, VrRenderer?) -> Unit)? = null
}
