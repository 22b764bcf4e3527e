/*
 * Thrown when a state holder is registered again under an ID that is already taken; the message
 * names the holder's class and that ID.
 */
package com.bitmovin.player.core.state2

import com.bitmovin.player.core.state.IdentifiedHolder

internal class StateAlreadyRegisteredException(state: IdentifiedHolder<*>, id: String?) :
    RuntimeException(
        "A state for ${state::class.simpleName} with ID $id is already registered.",
    )
