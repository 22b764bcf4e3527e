// PluginGeneratedSerialDescriptor is only published for generated serializers
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.util

import android.util.Log
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Small helpers shared by the hand-written serializers (descriptors in the plugin-generated
 * style, errors for the directions a serializer does not support) and a debug log.
 */
@OptIn(InternalSerializationApi::class)
internal object PlayerHelpers {
    private const val TAG = "PlayerHelpers"

    /**
     * Builds a plugin-style descriptor for typeName with room for elementsCount elements and adds
     * the first element; callers add the rest with addElement.
     */
    @JvmStatic
    fun createElement(
        typeName: String,
        pluginGeneratedSerialDescriptor: GeneratedSerializer<*>?,
        elementsCount: Int,
        elementName: String,
        isOptional: Boolean,
    ): PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(typeName, pluginGeneratedSerialDescriptor, elementsCount).apply {
            addElement(elementName, isOptional)
        }

    /**
     * The error thrown by a serializer that only encodes; name is the parameter that was given.
     */
    @JvmStatic
    fun createNamedBlock(decoder: Decoder, name: String, message: String): SerializationException =
        SerializationException(message)

    @JvmStatic
    fun unsupportedOp(decoder: Decoder, name: String, message: String): SerializationException =
        SerializationException(message)

    @JvmStatic
    fun deserializationError(decoder: Decoder, name: String, message: String): SerializationException =
        SerializationException(message)

    @JvmStatic
    fun notImplemented(decoder: Decoder, name: String, message: String): SerializationException =
        SerializationException(message)

    @JvmStatic
    fun logError(label: String, value: Any?) {
        Log.e(TAG, label + value)
    }
}
