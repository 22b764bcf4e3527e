package com.bitmovin.player.base.internal.plugin

import kotlin.reflect.KClass

/**
 * Holds the plugins attached to a player or a source, at most one per plugin class.
 */
interface ExtensionPoint {
    fun addPlugin(plugin: Plugin)

    fun <T : Plugin> getPlugin(type: KClass<T>): T?

    fun <T : Plugin> removePlugin(type: KClass<T>): T?
}
