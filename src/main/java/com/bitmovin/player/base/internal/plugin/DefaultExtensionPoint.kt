package com.bitmovin.player.base.internal.plugin

import kotlin.reflect.KClass

/**
 * Keeps the plugins by their class; adding a plugin of a class already held replaces the old one.
 */
class DefaultExtensionPoint : ExtensionPoint {
    private val plugins = LinkedHashMap<KClass<out Plugin>, Plugin>()

    override fun addPlugin(plugin: Plugin) {
        synchronized(plugins) { plugins[plugin::class] = plugin }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Plugin> getPlugin(type: KClass<T>): T? = synchronized(plugins) { plugins[type] as T? }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Plugin> removePlugin(type: KClass<T>): T? = synchronized(plugins) { plugins.remove(type) as T? }
}
