// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * also/apply on the plugin-style descriptors that PlayerHelpers.createElement builds, typed so that
 * the serializers can add their further elements (addElement) in the block.
 */
internal inline fun PluginGeneratedSerialDescriptor.also(block: (PluginGeneratedSerialDescriptor) -> Unit): PluginGeneratedSerialDescriptor {
    block(this)
    return this
}

internal inline fun PluginGeneratedSerialDescriptor.apply(block: PluginGeneratedSerialDescriptor.() -> Unit): PluginGeneratedSerialDescriptor {
    block()
    return this
}
