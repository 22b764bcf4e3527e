/*
 * Composite map key; data-class equality compares class and identifier together.
 */
package com.bitmovin.player.core.state

import kotlin.reflect.KClass

@Suppress("UseDataClass")
internal data class StoreRegistration(val stateClass: KClass<*>, val storeId: String?)
