/*
 * Converts between plain Kotlin values and Gson trees in both directions. On the writing side,
 * addIfNonNull is the single entry point: the conditional adders feed it, and it uses toJsonObject
 * and toJsonArray for collections and maps, which call back into it for nested values. On the
 * reading side, each getter picks a Gson accessor from the reified target type T. A value that
 * cannot be converted becomes null, and each function then turns that into a default, a null, a
 * skipped element or a malformedData error. The readers do not need to be called in any particular
 * order, and they share no state.
 */
package json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sendbird.android.ErrorFactory
import java.math.BigDecimal
import java.math.BigInteger
import com.sendbird.android.log.Logger

/**
 * Only the listed types are written, and anything else, such as a UUID, is ignored. A null value
 * leaves any existing property under the key untouched. Gson's add replaces an earlier property
 * with the same key.
 */
internal fun JsonObject.addIfNonNull(key: String, value: Any?) {
    when(value){
        null -> Unit
        is Char -> addProperty(key, value)
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Collection<*> -> add(key, value.toJsonArray())
        is Map<*, *> -> add(key, value.toJsonObject())
        is JsonElement -> add(key, value)
    }
}

/**
 * Keys are turned into strings with toString, so a null key becomes "null". Two keys whose strings
 * are equal end up as one property, and the one iterated last wins.
 */
internal fun Map<*, *>.toJsonObject() = JsonObject().apply {
    for ((key, value) in this@toJsonObject) {
        addIfNonNull(key.toString(), value)
    }
}

/**
 * Unlike addIfNonNull, nested collections and maps are not converted here. They are dropped, along
 * with nulls and unknown types, so listOf(1, null, "a", listOf(2)) becomes [1,"a"].
 */
internal fun Collection<*>.toJsonArray() = JsonArray().apply {
    this@toJsonArray.forEach {
        when (it) {
            is Char -> add(it)
            is String -> add(it)
            is Number -> add(it)
            is Boolean -> add(it)
            is JsonElement -> add(it)
        }
    }
}

/**
 * The predicate is checked before the value is looked at. Because the function is inline, the
 * lambda adds no allocation, and a false result leaves the object unchanged.
 */
internal inline fun JsonObject.addIf(key: String, value: Any?, predicate: () -> Boolean) {
    if (predicate()) {
        addIfNonNull(key, value)
    }
}

/**
 * Leaves the key absent instead of writing [] when the collection is null or empty.
 */
internal inline fun JsonObject.addIfNotEmpty(key: String, collection: Collection<*>?) {
    if (!collection.isNullOrEmpty()) {
        addIfNonNull(key, collection)
    }
}

/**
 * Leaves the key absent instead of writing {} when the map is null or empty.
 */
internal inline fun JsonObject.addIfNotEmpty(key: String, map: Map<*, *>?) {
    if (!map.isNullOrEmpty()) {
        addIfNonNull(key, map)
    }
}

/**
 * Each element is converted on its own, and any element whose accessor throws is skipped. For T =
 * Int, ["1", 2, "x", null] adds 1 and 2: "x" fails parsing, and JsonNull has no int value. A T
 * outside the listed types adds nothing. The destination is filled in place, then returned.
 */
internal inline fun <reified T : Any, C : MutableCollection<in T>> JsonArray.toCollection(destination: C): C {
    this.forEach { jsonElement ->
        val value: T? = try {
            when (T::class) {
                Byte::class -> jsonElement.asByte as T
                Short::class -> jsonElement.asShort as T
                Int::class -> jsonElement.asInt as T
                Long::class -> jsonElement.asLong as T
                Float::class -> jsonElement.asFloat as T
                Double::class -> jsonElement.asDouble as T
                BigDecimal::class -> jsonElement.asBigDecimal as T
                BigInteger::class -> jsonElement.asBigInteger as T
                Char::class -> jsonElement.asCharacter as T
                String::class -> jsonElement.asString as T
                Boolean::class -> jsonElement.asBoolean as T
                JsonObject::class -> jsonElement.asJsonObject as T
                JsonPrimitive::class -> jsonElement.asJsonPrimitive as T
                JsonArray::class -> jsonElement.asJsonArray as T
                JsonNull::class -> jsonElement.asJsonNull as T
                else -> null // UUID or any object
            }
        } catch (e: Exception) {
            null
        }
        if (value != null) {
            destination.add(value)
        }
    }

    return destination
}

/**
 * Returns default only when the key is missing or is not an array. If an array is present but
 * every element fails conversion, the result is an empty list rather than default.
 */
internal inline fun <reified T : Any> JsonObject.getAsList(key: String, default: List<T>): List<T> {
    // getOrNull<JsonArray> yields null for a primitive under the key, because asJsonArray throws.
    // It also yields null, after logging, for an object under the key, because the checked cast
    // fails.
    val jsonArray = getOrNull<JsonArray>(key) ?: return default

    val destination = mutableListOf<T>()
    jsonArray.forEach { jsonElement ->
        val value: T? = try {
            when (T::class) {
                Byte::class -> jsonElement.asByte as T
                Short::class -> jsonElement.asShort as T
                Int::class -> jsonElement.asInt as T
                Long::class -> jsonElement.asLong as T
                Float::class -> jsonElement.asFloat as T
                Double::class -> jsonElement.asDouble as T
                BigDecimal::class -> jsonElement.asBigDecimal as T
                BigInteger::class -> jsonElement.asBigInteger as T
                Char::class -> jsonElement.asCharacter as T
                String::class -> jsonElement.asString as T
                Boolean::class -> jsonElement.asBoolean as T
                JsonObject::class -> jsonElement.asJsonObject as T
                JsonPrimitive::class -> jsonElement.asJsonPrimitive as T
                JsonArray::class -> jsonElement.asJsonArray as T
                JsonNull::class -> jsonElement.asJsonNull as T
                else -> null // UUID or any object
            }
        } catch (e: Exception) {
            null
        }
        if (value != null) {
            destination.add(value)
        }
    }

    return destination
}

/**
 * Behaves the same as getAsList, except that a missing or non-array key gives null. Callers can
 * therefore tell an absent field from an empty array.
 */
internal inline fun <reified T : Any> JsonObject.getAsListOrNull(key: String): List<T>? {
    val jsonArray = getOrNull<JsonArray>(key) ?: return null

    val destination = mutableListOf<T>()
    jsonArray.forEach { jsonElement ->
        val value: T? = try {
            when (T::class) {
                Byte::class -> jsonElement.asByte as T
                Short::class -> jsonElement.asShort as T
                Int::class -> jsonElement.asInt as T
                Long::class -> jsonElement.asLong as T
                Float::class -> jsonElement.asFloat as T
                Double::class -> jsonElement.asDouble as T
                BigDecimal::class -> jsonElement.asBigDecimal as T
                BigInteger::class -> jsonElement.asBigInteger as T
                Char::class -> jsonElement.asCharacter as T
                String::class -> jsonElement.asString as T
                Boolean::class -> jsonElement.asBoolean as T
                JsonObject::class -> jsonElement.asJsonObject as T
                JsonPrimitive::class -> jsonElement.asJsonPrimitive as T
                JsonArray::class -> jsonElement.asJsonArray as T
                JsonNull::class -> jsonElement.asJsonNull as T
                else -> null // UUID or any object
            }
        } catch (e: Exception) {
            null
        }
        if (value != null) {
            destination.add(value)
        }
    }

    return destination
}

/**
 * Fills the caller's destination in place and returns that same instance. When the key is missing
 * or is not an array, it returns null and leaves the destination untouched.
 */
internal inline fun <reified T : Any, C : MutableCollection<T>> JsonObject.getAsCollectionOrNull(
    key: String,
    destination: C
): C? {
    val jsonArray = getOrNull<JsonArray>(key) ?: return null

    jsonArray.forEach { jsonElement ->
        val value: T? = try {
            when (T::class) {
                Byte::class -> jsonElement.asByte as T
                Short::class -> jsonElement.asShort as T
                Int::class -> jsonElement.asInt as T
                Long::class -> jsonElement.asLong as T
                Float::class -> jsonElement.asFloat as T
                Double::class -> jsonElement.asDouble as T
                BigDecimal::class -> jsonElement.asBigDecimal as T
                BigInteger::class -> jsonElement.asBigInteger as T
                Char::class -> jsonElement.asCharacter as T
                String::class -> jsonElement.asString as T
                Boolean::class -> jsonElement.asBoolean as T
                JsonObject::class -> jsonElement.asJsonObject as T
                JsonPrimitive::class -> jsonElement.asJsonPrimitive as T
                JsonArray::class -> jsonElement.asJsonArray as T
                JsonNull::class -> jsonElement.asJsonNull as T
                else -> null // UUID or any object
            }
        } catch (e: Exception) {
            null
        }
        if (value != null) {
            destination.add(value)
        }
    }

    return destination
}

// In case of malformed json, return default
internal inline fun <reified T : Any> JsonObject.getOrDefault(key: String, default: T): T {
    // A missing key returns default at once, without logging.
    val entry = when {
        has(key) -> get(key)
        else -> return default
    }

    // There are two failure paths. A conversion error from a primitive accessor is swallowed by
    // the inner catch. A checked cast failure on an object or array, such as reading an object as
    // String, reaches the outer catch and is logged. Both paths, and an explicit JSON null, end in
    // default.
    return try {
        when (entry) {
            is JsonPrimitive -> try {
                // For T = Int, a primitive "12" parses to 12, while "abc" throws
                // NumberFormatException and so falls back to default.
                when (T::class) {
                    Byte::class -> entry.asByte as T
                    Short::class -> entry.asShort as T
                    Int::class -> entry.asInt as T
                    Long::class -> entry.asLong as T
                    Float::class -> entry.asFloat as T
                    Double::class -> entry.asDouble as T
                    BigDecimal::class -> entry.asBigDecimal as T
                    BigInteger::class -> entry.asBigInteger as T
                    Char::class -> entry.asCharacter as T
                    String::class -> entry.asString as T
                    Boolean::class -> entry.asBoolean as T
                    JsonObject::class -> entry.asJsonObject as T
                    JsonPrimitive::class -> entry.asJsonPrimitive as T
                    JsonArray::class -> entry.asJsonArray as T
                    JsonNull::class -> entry.asJsonNull as T
                    else -> null // UUID or any object
                }
            } catch (e: Exception) {
                null
            }
            is JsonObject, is JsonArray -> entry as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.e(e)
        null
    } ?: default

}

// In case of malformed json, return null
internal inline fun <reified T : Any> JsonObject.getOrNull(key: String): T? {
    // Same lookup as getOrDefault, with null in place of the default. A key that is present but
    // holds JSON null also gives null.
    val entry = when {
        has(key) -> get(key)
        else -> return null
    }

    return try {
        when (entry) {
            is JsonPrimitive -> try {
                when (T::class) {
                    Byte::class -> entry.asByte as T
                    Short::class -> entry.asShort as T
                    Int::class -> entry.asInt as T
                    Long::class -> entry.asLong as T
                    Float::class -> entry.asFloat as T
                    Double::class -> entry.asDouble as T
                    BigDecimal::class -> entry.asBigDecimal as T
                    BigInteger::class -> entry.asBigInteger as T
                    Char::class -> entry.asCharacter as T
                    String::class -> entry.asString as T
                    Boolean::class -> entry.asBoolean as T
                    JsonObject::class -> entry.asJsonObject as T
                    JsonPrimitive::class -> entry.asJsonPrimitive as T
                    JsonArray::class -> entry.asJsonArray as T
                    JsonNull::class -> entry.asJsonNull as T
                    else -> null // UUID or any object
                }
            } catch (e: Exception) {
                null
            }
            is JsonObject, is JsonArray -> entry as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.e(e)
        null
    }
}

/**
 * With key "name", an empty object and T = String, this builds "Expected String value with
 * key=name in {}.". The whole object is printed, so large payloads make long messages.
 */
internal fun messageBuilder(type: String, key: String, jsonObject: JsonObject): String =
    "Expected $type value with key=$key in $jsonObject."

// In case of malformed json, throw
internal inline fun <reified T : Any> JsonObject.getOrThrow(
    key: String,
    lazyMessage: () -> String = { messageBuilder(T::class.java.simpleName, key, this) }
): T {
    // A missing key is not returned early here. It flows through as null and is reported by the
    // same throw as a bad value.
    val entry = when {
        has(key) -> get(key)
        else -> null
    }

    // lazyMessage runs only when the value is missing or cannot be converted. Building the
    // message, including the serialised object, is skipped on success.
    return try {
        when (entry) {
            is JsonPrimitive -> try {
                when (T::class) {
                    Byte::class -> entry.asByte as T
                    Short::class -> entry.asShort as T
                    Int::class -> entry.asInt as T
                    Long::class -> entry.asLong as T
                    Float::class -> entry.asFloat as T
                    Double::class -> entry.asDouble as T
                    BigDecimal::class -> entry.asBigDecimal as T
                    BigInteger::class -> entry.asBigInteger as T
                    Char::class -> entry.asCharacter as T
                    String::class -> entry.asString as T
                    Boolean::class -> entry.asBoolean as T
                    JsonObject::class -> entry.asJsonObject as T
                    JsonPrimitive::class -> entry.asJsonPrimitive as T
                    JsonArray::class -> entry.asJsonArray as T
                    JsonNull::class -> entry.asJsonNull as T
                    else -> null // UUID or any object
                }
            } catch (e: Exception) {
                null
            }
            is JsonObject, is JsonArray -> entry as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.e(e)
        null
    } ?: throw ErrorFactory.malformedData(lazyMessage())
}


/**
 * Works on any element, not only properties, and does not log. The accessor result is held as
 * Any?, and the safe cast at the end turns a failed conversion or an unsupported T into null.
 */
internal inline fun <reified T : Any> JsonElement.toTypedValue(): T? {
    val value: Any? = try {
        when (T::class) {
            Byte::class -> this.asByte
            Short::class -> this.asShort
            Int::class -> this.asInt
            Long::class -> this.asLong
            Float::class -> this.asFloat
            Double::class -> this.asDouble
            BigDecimal::class -> this.asBigDecimal
            BigInteger::class -> this.asBigInteger
            Char::class -> this.asCharacter
            String::class -> this.asString
            Boolean::class -> this.asBoolean
            JsonObject::class -> this.asJsonObject
            JsonPrimitive::class -> this.asJsonPrimitive
            JsonArray::class -> this.asJsonArray
            JsonNull::class -> this.asJsonNull
            else -> null // UUID or any object
        }
    } catch (e: Exception) {
        null
    }

    return value as? T
}

/**
 * Same conversion as toTypedValue, but a failure throws malformedData naming the expected KClass
 * and the element itself, instead of returning null.
 */
internal inline fun <reified T : Any> JsonElement.coerceToTypedValue(): T {
    val value: Any? = try {
        when (T::class) {
            Byte::class -> this.asByte
            Short::class -> this.asShort
            Int::class -> this.asInt
            Long::class -> this.asLong
            Float::class -> this.asFloat
            Double::class -> this.asDouble
            BigDecimal::class -> this.asBigDecimal
            BigInteger::class -> this.asBigInteger
            Char::class -> this.asCharacter
            String::class -> this.asString
            Boolean::class -> this.asBoolean
            JsonObject::class -> this.asJsonObject
            JsonPrimitive::class -> this.asJsonPrimitive
            JsonArray::class -> this.asJsonArray
            JsonNull::class -> this.asJsonNull
            else -> null // UUID or any object
        }
    } catch (e: Exception) {
        null
    }

    // as? T binds tighter than the elvis, so the throw fires only when the safe cast yields null.
    return value as? T ?: throw ErrorFactory.malformedData("expected type ${T::class}, found $this")
}
