/*
 * Routes actions to the player reducer or playback store, each found by class with a null
 * identifier, or to the source state matching the action's sourceId. A missing target drops the
 * action.
 */
package com.bitmovin.player.core.state

import kotlin.reflect.KClass

/**
 * T is erased, so the cast is unchecked and a null result only means the key is absent.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : IdentifiedHolder<*>> Map<StoreRegistration, IdentifiedHolder<*>>.findState(stateClass: KClass<*>, id: String?) =
    this[StoreRegistration(stateClass, id)] as? T

internal fun Store.dispatchPlayerAction(action: Command) {
    findState<PlayerStateReducer>(PlayerStateReducer::class, null)?.dispatch(action)
}

internal fun Store.dispatchPlaybackAction(action: PlayerAction) {
    findState<PlaybackStore>(PlaybackStore::class, null)?.dispatch(action)
}

internal fun Store.dispatchSourceAction(action: SourceAction) {
    findState<SourceState>(SourceState::class, action.sourceId)?.dispatch(action)
}
