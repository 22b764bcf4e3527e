/*
 * Reacts to lifecycle callbacks for one source. onLoading and onPrepared each update the store
 * first and then emit the matching event. onPrepared also runs the registered callbacks before
 * that. onReleased only clears the prepared flag.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.state.SourceAction
import com.bitmovin.player.core.state.SourceStateOwner

/**
 * Follows one source through load, prepare and release. It updates the store's loading state and
 * emits the matching source events.
 */
internal class SourceImpl(
    private val sourceId: String,
    private val eventEmitter: SourceEventEmitter,
    private val store: SourceStateOwner,
    private val sourceProvider: SourceProvider,
) : SourceLifecycleListener {

    private var prepared = false
    /**
     * These callbacks run on each onPrepared, before the store update and the event.
     */
    private val listeners: MutableList<() -> Unit> = mutableListOf()

    /**
     * onPrepared and onReleased synchronize on this instance, so setting and clearing the flag
     * cannot interleave. onLoading is not synchronized.
     */
    @Synchronized
    override fun onPrepared() {
        prepared = true

        for (listener in listeners) {
            listener.invoke()
        }

        store.dispatch(
            action = SourceAction.SetLoadingState(
                sourceId = sourceId,
                loadingState = LoadingState.Loaded,
            ),
        )

        eventEmitter.emit(
            SourceEvent.Loaded(
                source = sourceProvider.getSourceById(sourceId),
            ),
        )
    }

    @Synchronized
    override fun onReleased() {
        prepared = false
    }

    override fun onLoading() {
        store.dispatch(
            action = SourceAction.SetLoadingState(
                sourceId = sourceId,
                loadingState = LoadingState.Loading,
            ),
        )

        eventEmitter.emit(
            SourceEvent.Load(
                source = sourceProvider.getSourceById(sourceId),
            ),
        )
    }
}
