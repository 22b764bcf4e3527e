/*
 * Raised when a required tag attribute is absent; the message names it.
 */
package com.bitmovin.player.core.thumbnail2

internal data class MissingAttributeException(
    val attribute: String,
) : IllegalStateException("Missing required attribute $attribute")
