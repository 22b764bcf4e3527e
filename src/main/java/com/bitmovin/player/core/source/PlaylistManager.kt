/*
 * Holds the ordered list of managed sources. It supports insertion at an index, removal, listener
 * registration and disposal.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.di.PlaylistComponent

internal interface PlaylistManager : Disposable {
    fun addListener(component: PlaylistComponent)
    fun addSource(source: ManagedSource, index: Int)
    val sourceList: List<ManagedSource>
    fun removeSource(source: ManagedSource)
}
