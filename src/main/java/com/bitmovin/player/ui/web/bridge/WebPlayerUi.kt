package com.bitmovin.player.ui.web.bridge

import android.content.Context
import android.os.Handler
import android.view.View
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.InternalEventEmitter

/**
 * The web UI of a player view. [removeView] and [addView] take its views out of the player view
 * and put them back; UI events go out through [uiEventEmitter], posted on [mainHandler].
 */
internal class WebPlayerUi(
    private val context: Context,
    private val playerView: PlayerView,
    private val uiEventEmitter: InternalEventEmitter<Event>,
    private val scopeProvider: ScopeProvider,
    private val removeView: (View) -> Unit,
    private val addView: (View) -> Unit,
    private val mainHandler: Handler,
)
