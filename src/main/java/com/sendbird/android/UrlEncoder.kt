/*
 * URL-encodes text as UTF-8 form text, either as one string, as a comma-joined list, or as
 * key=value pairs joined by &.
 */
package com.sendbird.android

import java.net.URLEncoder

class UrlEncoder {

    fun urlEncodeUTF8(s: String?): String? {
        return s?.run {
            URLEncoder.encode(this, "UTF-8")
        }
    }

    fun urlEncodeUTF8(collection: Collection<String>?): String? {
        return collection?.run {
            val sb = StringBuilder()
            // The separator is empty before the first item, so ["a b", "c"] gives "a+b,c" with no
            // leading comma.
            var collator = ""

            for (value in this) {
                sb.append(collator).append(urlEncodeUTF8(value))
                collator = ","
            }

            sb.toString()
        }
    }

    fun urlEncodeUTF8(map: Map<*, *>): String {
        val sb = StringBuilder()

        for ((key, value) in map) {
            if (sb.isNotEmpty()) {
                sb.append("&")
            }

            // Keys and values go through toString first, so a null value is encoded as "null".
            sb.append(
                "${urlEncodeUTF8(key.toString())}=${urlEncodeUTF8(value.toString())}"
            )
        }

        return sb.toString()
    }
}
