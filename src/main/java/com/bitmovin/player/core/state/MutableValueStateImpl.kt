/*
 * Backs a mutable value state with a MutableStateFlow, whose value getter always reads the latest
 * state.
 */
package com.bitmovin.player.core.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

internal class MutableValueStateImpl<T>(initialValue: T) : MutableValueState<T> {
    override val stateFlow = MutableStateFlow(initialValue)
    override val value get() = stateFlow.value

    override fun update(function: (T) -> T) {
        // updateAndGet retries on contention, so the transform can run more than once and should
        // be free of side effects.
        stateFlow.updateAndGet { function(it) }
    }
}
