/*
 * Throws IllegalStateException when the source is already attached to a player.
 */
package com.bitmovin.player.core.source

internal fun ManagedSource.requireDetached() {
    checkDetached()
}

private fun ManagedSource.checkDetached() {
    check(!isAttachedToPlayer) { "The source is already attached to a player" }
}
