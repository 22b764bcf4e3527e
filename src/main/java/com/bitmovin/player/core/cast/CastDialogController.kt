/*
 * Shows the media route dialog for Cast: a chooser while no matching route is selected, a
 * controller once one is. The Context is held weakly, and the router callback holds this
 * controller weakly too, so neither keeps an Activity alive. setRouteSelector registers the
 * callback for the chosen selector, and showDialog resolves a FragmentActivity from the Context
 * and shows the matching dialog fragment.
 */
package com.bitmovin.player.core.cast

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import androidx.mediarouter.app.MediaRouteDialogFactory
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import java.lang.ref.WeakReference

/**
 * The CastDialogController class handles the dialog display for media routing in a Cast-enabled application.
 *
 * The cast dialog is used to show the route selection/control user interface for Google Cast routes.
 */
internal class CastDialogController(context: Context) {

    /**
     * Weak, so a cleared reference makes findActivity return null and showDialog then fails on the
     * FragmentActivity check.
     */
    private val contextRef = WeakReference(context)
    private val router = createMediaRouterWrapper(context)
    private val routerCallback: MediaRouterCallback = MediaRouterCallback(this)
    private var routeSelector: MediaRouteSelector = MediaRouteSelector.EMPTY
    private var dialogFactory: MediaRouteDialogFactory = MediaRouteDialogFactory.getDefault()

    /**
     * Unwraps ContextWrapper layers until an Activity is found; returns null if the reference was
     * cleared or the chain ends in a Context that is not a wrapper.
     */
    private fun findActivity(): Activity? {
        var context = contextRef.get()
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * An equal selector is a no-op; empty selectors are never registered, so the old callback is
     * removed only when the old selector was non-empty.
     */
    fun setRouteSelector(selector: MediaRouteSelector) {
        if (routeSelector != selector) {
            if (!routeSelector.isEmpty) {
                router.removeCallback(routerCallback)
            }
            if (!selector.isEmpty) {
                router.addCallback(
                    selector,
                    routerCallback,
                )
            }

            routeSelector = selector
        }
    }

    private fun findFragmentManager(): FragmentManager? {
        return (findActivity() as? FragmentActivity)?.supportFragmentManager
    }

    /**
     * Throws IllegalStateException when the Activity is finishing or is not a FragmentActivity;
     * returns false if the same kind of dialog is already attached to the fragment manager, true
     * after showing one.
     */
    fun showDialog(): Boolean {
        val context = contextRef.get()
        if (context is Activity && context.isFinishing) {
            error("Invalid Context! Ensure to call BitmovinCastManager.getInstance().updateContext(…) before")
        }
        val manager = findFragmentManager() ?: error("The activity must be a subclass of FragmentActivity")

        val routeInfo = router.selectedRoute
        if (routeInfo.isDefaultOrBluetooth || !routeInfo.matchesSelector(routeSelector)) {
            // the active route is the default or is not in our selector
            if (manager.findFragmentByTag(DIALOG_CHOOSER_TAG) != null) {
                // Dialog already shown.
                return false
            }
            val fragment = dialogFactory.onCreateChooserDialogFragment().apply {
                // Qualified because inside apply a plain routeSelector would name the fragment's
                // own property; this limits the chooser to routes matching the selector.
                routeSelector = this@CastDialogController.routeSelector
            }
            fragment.show(manager, DIALOG_CHOOSER_TAG)
        } else {
            // the active route is not the default and matches our selector
            if (manager.findFragmentByTag(DIALOG_CONTROLLER_TAG) != null) {
                // Dialog already shown.
                return false
            }
            val fragment = dialogFactory.onCreateControllerDialogFragment()
            fragment.show(manager, DIALOG_CONTROLLER_TAG)
        }
        return true
    }

    companion object {
        private const val DIALOG_CONTROLLER_TAG = "MediaRouteControllerDialogFragment"
        private const val DIALOG_CHOOSER_TAG = "MediaRouteChooserDialogFragment"
    }
}
