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

    /**
     * Puts String.format(format, args) under key and returns a new builder holding only next, for
     * the value of the following header (the app's request classes fill their header maps so).
     */
    @JvmStatic
    fun formatIntoMap(format: String, args: Array<Any?>, map: MutableMap<String, String>, key: String, next: String): StringBuilder {
        map[key] = String.format(format, *args)
        return StringBuilder(next)
    }

    /**
     * Appends s to the builder and puts the builder's text under key; later appends do not change
     * the stored value.
     */
    @JvmStatic
    fun appendAndPut(builder: StringBuilder, s: String?, map: MutableMap<String, String>, key: String) {
        builder.append(s)
        map[key] = builder.toString()
    }

    /** Logs the response after the prefix and hands back a parser for it. */
    @JvmStatic
    fun logAndCreateJsonParser(prefix: String, response: String?): com.google.gson.JsonParser {
        app.billing.Logger.logError(prefix + response)
        return com.google.gson.JsonParser()
    }

    /** The string value of key in the i-th object of arr ("" when absent or null). */
    @JvmStatic
    fun arrayItemString(arr: com.google.gson.JsonArray, i: Int, key: String): String =
        app.billing.AppUtils.elementToString(arr.get(i).asJsonObject.get(key))

    /** Logs the value after the prefix. */
    @JvmStatic
    fun logValue(prefix: String, value: Any?) {
        app.billing.Logger.logError(prefix + value)
    }

    /** Same as arrayItemString: the string value of key in the i-th object of arr. */
    @JvmStatic
    fun getJsonFieldString(arr: com.google.gson.JsonArray, i: Int, key: String): String = arrayItemString(arr, i, key)
}
