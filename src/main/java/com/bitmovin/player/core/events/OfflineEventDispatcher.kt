package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.core.internal.InternalEventEmitter

/**
 * The offline content's emitter: its managers emit offline events through it and listen on it.
 */
internal interface OfflineEventDispatcher : InternalEventEmitter<OfflineEvent>
