package com.bitmovin.player.core.state

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only view of a value that can also be observed as a flow.
 */
internal interface ValueState<out T> {
    val stateFlow: StateFlow<T>
    val value: T

    /** The same flow, under the name most readers use. */
    val flow: StateFlow<T> get() = stateFlow

    fun asFlow(): StateFlow<T> = stateFlow
}
