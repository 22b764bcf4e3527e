/*
 * Lazily compiled regex capturing KEY=value pairs from comma-separated attribute lists.
 */
package com.bitmovin.player.core.factories2

private val attributePatternLazy = lazy { "(?:^|,)((?:[A-Z\\-0-9]*))=((?:\"[^\"]*\"|[^,]*))".toRegex() }

val attributePattern: Regex
    get() = attributePatternLazy.value
