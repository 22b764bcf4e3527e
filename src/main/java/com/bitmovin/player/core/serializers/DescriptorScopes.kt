// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.util.PlayerHelpers
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * PlayerHelpers.createElement's plugin-style descriptor, typed as a SerialDescriptor so that the
 * serializers can add their further elements in an also/apply block (addElement below).
 */
internal fun createSerialDescriptor(
    typeName: String,
    pluginGeneratedSerialDescriptor: GeneratedSerializer<*>?,
    elementsCount: Int,
    elementName: String,
    isOptional: Boolean,
): SerialDescriptor = PlayerHelpers.createElement(typeName, pluginGeneratedSerialDescriptor, elementsCount, elementName, isOptional)

/** Adds the next element to a descriptor made by createSerialDescriptor. */
internal fun SerialDescriptor.addElement(name: String, isOptional: Boolean = false) {
    (this as PluginGeneratedSerialDescriptor).addElement(name, isOptional)
}
