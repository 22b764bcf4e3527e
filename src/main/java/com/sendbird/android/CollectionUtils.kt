/*
 * Null-tolerant collection helpers: a null collection counts as empty, and null input yields null
 * rather than a list.
 */
package com.sendbird.android

internal object CollectionUtils {
    @JvmStatic
    fun <T : Any> newListOrNull(element: T?): MutableList<T>? =
        if (element == null) null else ArrayList<T>().apply { add(element) }

    @JvmStatic
    fun <T> copiedListOrNull(collection: Collection<T>?): List<T>? =
        if (collection == null) null else ArrayList(collection)

    /**
     * Null entries are dropped before joining, so "a", null, "b" gives "a,b".
     */
    @JvmStatic
    fun toCSV(collection: Collection<String>) = collection.filterNotNull().joinToString(",")

    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?) = collection?.isEmpty() ?: true

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?) = collection?.isNotEmpty() == true
}
