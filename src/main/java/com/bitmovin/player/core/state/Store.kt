package com.bitmovin.player.core.state

import kotlin.reflect.KClass

internal interface Store {
    fun addState(identifiableState: IdentifiedHolder<*>)
    /**
     * getState throws when nothing is registered under class and id; findState returns null
     * instead.
     */
    fun <T: IdentifiedHolder<*>> getState(stateClass: KClass<*>, id: String?): T
    fun <T: IdentifiedHolder<*>> findState(stateClass: KClass<*>, id: String?): T?
    fun removeState(stateClass: KClass<*>, id: String?)
    fun dispatch(action: Action)
}
