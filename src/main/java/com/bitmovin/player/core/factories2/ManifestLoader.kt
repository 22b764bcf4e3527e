/*
 * Contract for splitting an attribute string into a key-to-value map.
 */
package com.bitmovin.player.core.factories2

interface ManifestLoader {
    fun parseAttributes(attributesString: String): Map<String, String>
}
