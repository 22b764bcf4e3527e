/*
 * Derives a log tag from the class that called into logging. It walks the current stack trace past
 * the frames of this resolver and of the source class.
 */
package com.bitmovin.player.base.logging

import com.bitmovin.player.base.internal.util.EnvironmentUtil
import kotlin.reflect.KClass

internal class LogTagResolver<T : Any>(source: KClass<T>) {

    private val excludedClassNames =
        listOf(
            LogTagResolver::class.qualifiedName,
            source.qualifiedName,
        )

    private fun simplifyClassName(element: StackTraceElement): String {
        var className = element.className.substringAfterLast('.')
        val matcher = ClassNamePatterns.pattern().matcher(className)
        if (matcher.find()) {
            className = matcher.replaceAll("")
        }

        // Android before API 26 rejects log tags longer than 23 characters, so longer names are
        // cut there; a 30-character name keeps its first 23.
        return if (className.length > 23 && EnvironmentUtil.getBuildSdkInt() < 26) {
            className.take(23)
        } else {
            className
        }
    }

    fun getTag(): String {
        val tag = Throwable().stackTrace.first { it.className !in excludedClassNames }
        return simplifyClassName(tag)
    }
}
