package com.bitmovin.player.base.logging

import java.util.regex.Pattern

/**
 * The pattern of the anonymous-class suffixes (`$1`, `$1$2`) that [LogTagResolver] strips from a
 * class name before using it as a log tag.
 */
internal object ClassNamePatterns {
    private val anonymousClassSuffix = Pattern.compile("(\\$\\d+)+$")

    fun pattern(): Pattern = anonymousClassSuffix
}
