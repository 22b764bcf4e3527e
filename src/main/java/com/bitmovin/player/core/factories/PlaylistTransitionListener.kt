/*
 * Callback for a change of active source; implementers are also Disposable.
 */
package com.bitmovin.player.core.factories

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.source.ManagedSource

internal interface PlaylistTransitionListener : Disposable {
    fun onSourceChanged(oldSource: ManagedSource?, newSource: ManagedSource?)
}
