/*
 * Holds the ad view group and calls viewChangeListener with the old and new values after each
 * assignment.
 */
package com.bitmovin.player.core.ads2

import android.view.ViewGroup
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class AdViewContainer(
    viewGroup: ViewGroup?,
) {
    private val viewGroupDelegate = ViewGroupDelegate(viewGroup)

    var viewChangeListener: ((oldValue: ViewGroup?, newValue: ViewGroup?) -> Unit)? = null
    var viewGroup: ViewGroup? by viewGroupDelegate

    private inner class ViewGroupDelegate(
        initial: ViewGroup?,
    ) : ObservableProperty<ViewGroup?>(initial) {
        /**
         * ObservableProperty calls this after every set, even when the new value equals the old
         * one.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: ViewGroup?,
            newValue: ViewGroup?
        ) {
            viewChangeListener?.invoke(oldValue, newValue)
        }
    }
}
