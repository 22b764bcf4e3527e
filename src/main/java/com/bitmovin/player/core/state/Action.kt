/*
 * Sealed root of dispatched actions; each action may carry children, none by default.
 */
package com.bitmovin.player.core.state

internal sealed class Action {
    open val children: List<Action> = listOf()
}
