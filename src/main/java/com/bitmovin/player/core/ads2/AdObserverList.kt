/*
 * Adds an observer by assigning a new list rather than changing the old one.
 */
package com.bitmovin.player.core.ads2

internal interface AdObserverList {
    var observers: List<AdViewObserver>

    fun addObserver(observer: AdViewObserver) {
        observers = observers + observer
    }
}
