package com.bitmovin.player.base.internal

/**
 * Something that holds resources (listeners, scopes, subscriptions) until it is disposed.
 */
interface Disposable {
    fun dispose()
}
