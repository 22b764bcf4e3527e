/*
 * Small stateless helpers, each wrapping one short call sequence: building strings from parts with
 * a preset StringBuilder capacity, logging a concatenated message, reading from Gson arrays,
 * seeding map entries with fresh lists, setting up serial descriptors and registering event
 * handlers. Apart from currentUserId, which is worked out again on each read, a helper's result
 * depends only on its arguments and the objects they reach.
 */
package com.bitmovin.player.core.util

import ai.GeneratedSerializer
import ai.PluginGeneratedSerialDescriptor
import android.util.Log
import com.brightcove.player.analytics.Analytics
import com.brightcove.player.analytics.AnalyticsEventHandler
import com.brightcove.player.event.EventEmitter
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzfr
import com.google.android.play.core.internal.zzag
import com.google.android.play.core.tasks.zzi
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sendbird.android.ApiEndpoint
import com.sendbird.android.SendBird
import de.NamedBlock
import ed.GsonUtils
import ee.IntIterator
import app.billing.AppUtils
import app.billing.Logger
import ye.IntRange
import zh.Decoder

/**
 * A null suffix is appended as the text "null", so the class name is always followed by something.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?) { builder.append(type.name); builder.append(suffix) }

/**
 * The protobuf tag is attached as a property before the descriptor is built, so withTag(3, b)
 * returns b's descriptor carrying tag 3.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun withTag(tag: Int, builder: FieldDescriptor.Builder) : FieldDescriptor = builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()    

/**
 * The check runs before the read whether or not index is valid; an index outside 0 until list.size
 * then makes list[index] throw IndexOutOfBoundsException.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun getListItem(element: zzbl, fieldNumber : Int, list: List<*>, index: Int): Any? {
    // Validates the argument list before reading the requested item
    zzh.zzh(element.name, fieldNumber, list)
    return list[index]
}

/**
 * Capacity only sizes the first buffer, which grows as needed; the builder itself is returned so
 * callers can keep appending.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun newBuilderOfParts(capacity: Int, left: String?, middle: String?, right: String?, rightmost: String?) = StringBuilder(capacity).append(left).append(middle).append(right).append(rightmost)

/**
 * concatWithChar("a", "b", '!') gives "ab!"; a null second part gives "anull!".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun concatWithChar(first: String, second: String?, c: Char) = StringBuilder(first).append(second).append(c).toString()

@Suppress("NOTHING_TO_INLINE")
inline fun concatWithInt(capacity: Int, first: String?, number: Int) = StringBuilder(capacity).append(first).append(number).toString()

@Suppress("NOTHING_TO_INLINE")
inline fun concatFourStrings(capacity: Int, first: String?, second: String?, third: String?, fourth: String?) = StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()

/**
 * The parts alternate text and number, so concatFiveParts(8, "w=", 3, ",h=", 4) gives "w=3,h=4".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun concatFiveParts(capacity: Int, first: String?, firstNumber: Int, second: String?, secondNumber: Int) = StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString()

@Suppress("NOTHING_TO_INLINE")
inline fun concatTwoStrings(capacity: Int, first: String?, second: String?) = StringBuilder(capacity).append(first).append(second).toString()

@Suppress("NOTHING_TO_INLINE")
inline fun concatThreeStrings(capacity: Int, first: String?, second: String?, third: String?) = StringBuilder(capacity).append(first).append(second).append(third).toString()

/**
 * The error is logged before the parser is made, and a null second part is logged as "null".
 */
@Suppress("NOTHING_TO_INLINE")
inline fun logAndCreateJsonParser(first: String, second: String?): JsonParser {
    Logger.logError(first + second)
    return JsonParser()
}

@Suppress("NOTHING_TO_INLINE")
inline fun logError(first: String, second: String?) = Logger.logError(first + second)

/**
 * The element at index must be a JSON object, or asJsonObject throws; a missing key hands null to
 * the string conversion.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun JsonArray.getJsonFieldString(index: Int, keyName: String?) = AppUtils.elementToString(this[index].asJsonObject[keyName])

@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
inline fun Decoder.createNamedBlock(name: String, content: String?) = NamedBlock(content)

@Suppress("NOTHING_TO_INLINE")
inline fun asIntIterator(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

// Any non-null value is rejected with a ClassCastException
@Suppress("NOTHING_TO_INLINE")
inline fun GsonUtils?.throwIfNotNull() {
    if (this != null) throw ClassCastException()
}

/**
 * Any list already under key is replaced, and the returned list is the stored one, so adding to it
 * changes the map's entry.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> MutableMap<T, ArrayList<Any?>>.putNewList(key: T): ArrayList<Any?> = arrayListOf<Any?>().also { put(key, it) }

/**
 * A new key goes to the end of the insertion order, while a replaced key keeps its place.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T : Any?> LinkedHashMap<T, ArrayList<*>>.putNewLinkedList(key: T): ArrayList<*> = arrayListOf<Any?>().also { put(key, it) }


/**
 * The descriptor is made first and then gets one element, so it is returned already holding
 * annotatedName.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun createElement(name: String, guided: GeneratedSerializer<*>?, count: Int, annotatedName: String, isVisible: Boolean): PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(name, guided, count).apply { addElement(annotatedName, isVisible) }

/**
 * The three log helpers share one call chain and differ only in its middle call.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun logInfo(service: zzfr, message: String?) = service.zzay().zzk().zza(message)

@Suppress("NOTHING_TO_INLINE")
inline fun logWarning(service: zzfr, message: String?) = service.zzay().zzj().zza(message)


@Suppress("NOTHING_TO_INLINE")
inline fun logDebug(service: zzfr, message: String?) = service.zzay().zzd().zza(message)

/**
 * The arguments are spread as varargs, and each call returns a new task object made independently
 * of the logged call.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun invokeAndCreateTask(logger: zzag, name: String?, args: Array<Any?>): zzi<Any?> {
    logger.zzd(name, *args)
    return zzi()
}

/**
 * The map stores a snapshot of the builder, so later appends do not change the stored value.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun appendAndPut(builder: StringBuilder, s: String?, map: HashMap<String, String>, key: String) {
    builder.append(s)
    map[key] = builder.toString()
}

/**
 * If format and args do not match, String.format throws before the map is touched; the returned
 * builder is new and separate from the map.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun putFormatted(format: String, args: Array<Any?>, map: HashMap<String, String>, key: String, next: String): StringBuilder {
    map[key] = String.format(format, *args)
    return StringBuilder(next)
}

/**
 * A null s counts as "null", so addStringLength(null, 2) is 4 + 2 = 6.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun addStringLength(s: String?, extra: Int) = s.toString().length + extra

/**
 * For 3 items of size 8 with offset 4 the result is 3 * 8 + 4 = 28; large inputs wrap around in
 * Int arithmetic.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun computeListOffset(list: List<*>, elementSize: Int, offset: Int) = list.size * elementSize + offset

/**
 * The getter runs on every read, so it follows whoever is the current user at that moment.
 */
val currentUserId get() = ApiEndpoint.urlEncodeUTF8(SendBird.getCurrentUser().userId)

fun logWarningWithInt(capacity: Int, message: String?, number: Int, tag: String?) {
    Log.w(tag, StringBuilder(capacity).append(message).append(number).toString())
}

/**
 * Each call makes a new handler, so registering the same id twice adds two handlers.
 */
fun registerAnalyticsListener(analytics: Analytics, id: Int, emitter: EventEmitter, eventType: String?) {
    emitter.on(eventType, AnalyticsEventHandler(analytics, id))
}
