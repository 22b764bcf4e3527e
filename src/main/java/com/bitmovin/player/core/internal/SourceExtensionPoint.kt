package com.bitmovin.player.core.internal

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.plugin.ExtensionPoint

/**
 * The source's side for plugins: where they attach, and the source's own event emitter.
 */
interface SourceExtensionPoint : ExtensionPoint {
    val eventEmitter: InternalEventEmitter<SourceEvent>
}
