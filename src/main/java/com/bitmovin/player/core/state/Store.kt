/*
 * Registry of state holders keyed by class and an optional identifier, plus reified helpers that
 * take the class from a type argument.
 */
package com.bitmovin.player.core.state

import kotlin.reflect.KClass

internal interface Store {
    fun addState(identifiableState: IdentifiedHolder<*>)
    /**
     * In StateStore, getState throws when nothing is registered, whereas findState returns null.
     */
    fun <T: IdentifiedHolder<*>> getState(stateClass: KClass<*>, id: String?): T
    fun <T: IdentifiedHolder<*>> findState(stateClass: KClass<*>, id: String?): T?
    fun removeState(stateClass: KClass<*>, id: String?)
    fun dispatch(action: Action)
}

/** getState for callers that name the state class as a type argument: getState<PlaybackStore>(). */
internal inline fun <reified T : IdentifiedHolder<*>> Store.getState(id: String? = null): T = getState(T::class, id)

/**
 * The default null identifier matches states registered without an identifier.
 */
internal inline fun <reified T : IdentifiedHolder<*>> Store.removeState(id: String? = null) = removeState(T::class, id)
