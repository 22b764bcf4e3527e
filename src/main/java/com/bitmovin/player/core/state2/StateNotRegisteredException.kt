/*
 * Signals that no state is registered for a class and ID; a null ID appears as "null" in the
 * message.
 */
package com.bitmovin.player.core.state2

import kotlin.reflect.KClass

internal class StateNotRegisteredException(stateClass: KClass<out Any>, id: String?) :
    RuntimeException(
        "No state for ${stateClass.simpleName} with ID $id is registered.",
    )
