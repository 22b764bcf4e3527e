/*
 * Adds updating by a transform of the current value to a readable state.
 */
package com.bitmovin.player.core.state

internal interface MutableValueState<T> : ValueState<T> {
    fun update(transform: (T) -> T)
}
