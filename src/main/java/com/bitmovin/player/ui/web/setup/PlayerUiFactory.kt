/*
 * Creates the objects a PlayerView needs for its web UI: a main-thread Handler, the WebPlayerUi, a
 * WebView, the ControlsVisibilityHandler, a BitmovinSurfaceView, and the content frame found in
 * the view. No method holds state; each builds or finds one object from its arguments. createWebUi
 * takes a Handler, such as the one createHandler returns.
 */
package com.bitmovin.player.ui.web.setup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import androidx.media3.ui.AspectRatioFrameLayout

import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.vr.BitmovinSurfaceView
import com.bitmovin.player.ui.web.R
import com.bitmovin.player.ui.web.bridge.ControlsVisibilityHandler
import com.bitmovin.player.ui.web.bridge.WebPlayerUi

internal class PlayerUiFactory {
    /**
     * Work posted to this handler runs on the main thread, where Android views must be changed.
     */
    fun createHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    fun createWebUi(
        playerView: PlayerView,
        uiEventEmitter: InternalEventEmitter<Event>,
        scopeProvider: ScopeProvider,
        mainHandler: Handler,
    ): WebPlayerUi {
        val context = playerView.context
        // The two lambdas let WebPlayerUi remove and add views as children of playerView.
        return WebPlayerUi(
            context,
            playerView,
            uiEventEmitter,
            scopeProvider,
            { view ->
                playerView.removeView(view)
            },
            { view ->
                playerView.addView(view)
            },
            mainHandler,
        )
    }

    fun createWebView(context: Context): WebView {
        return WebView(context)
    }

    /**
     * The callback receives whether the controls are to be visible.
     */
    fun createWebUiHost(
        scopeProvider: ScopeProvider,
        eventEmitter: EventEmitter<Event>?,
        setUiVisible: suspend (Boolean) -> Unit,
    ): ControlsVisibilityHandler {
        return ControlsVisibilityHandler(scopeProvider, eventEmitter, setUiVisible)
    }

    /**
     * Both arguments are nullable and passed to the constructor unchecked.
     */
    fun createSurfaceView(context: Context?, player: Player?): BitmovinSurfaceView {
        return BitmovinSurfaceView(context, player)
    }

    fun findContentFrame(playerView: PlayerView): AspectRatioFrameLayout {
        // The !! throws a NullPointerException if playerView contains no view with this id.
        return playerView.findViewById<AspectRatioFrameLayout>(R.id.bmp_content_frame)!!
    }
}
