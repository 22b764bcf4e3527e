// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Builds descriptors in the plugin-generated style for the hand-written serializers.
 */
@OptIn(InternalSerializationApi::class)
internal object DescriptorFactory {
    /**
     * A descriptor for serialName with room for elementsCount elements, holding the first one.
     */
    @JvmStatic
    fun createDescriptor(
        serialName: String,
        generatedSerializer: GeneratedSerializer<*>?,
        elementsCount: Int,
        firstElementName: String,
        isFirstElementOptional: Boolean,
    ): PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount).apply {
            addElement(firstElementName, isFirstElementOptional)
        }
}
