/*
 * Sealed base for holders that have an optional identifier and accept actions of one type.
 */
package com.bitmovin.player.core.state

internal sealed class IdentifiedHolder<T : Action>(val identifier: String? = null) {
    abstract fun dispatch(action: T)
}
