package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.event.on
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles the visibility of the controls in the WebView.
 *
 * The controls are *not* always visible.
 * The host application may request the controls to be hidden under certain conditions.
 * The player automatically hides the controls when an ad break starts.
 * It then *automatically* shows the controls when the ad break is finished.
 *
 * This behavior is managed via three state flows.
 *
 * - [visibleState]: This indicates whether the controls are *requested* to be visible.
 * - [pictureInPictureState]: This indicates whether the WebView is in PiP mode.
 * - [visibleFlow]: This is the *actual* visibility state of the controls,
 *   the combination of the two above, with the conclusion that the controls should not be visible
 *   while the WebView is in PiP mode.
 */
internal class ControlsVisibilityHandler(
    scopeProvider: ScopeProvider,
    emitter: EventEmitter<Event>?,
    private val setControlsVisibility: suspend (Boolean) -> Unit,
    initialRequestedToBeVisible: Boolean = true,
    initialPictureInPictureMode: Boolean = false,
) : Disposable {
    /**
     * Starts null so the first setEmitter call from init has nothing to unsubscribe.
     */
    private var emitter: EventEmitter<Event>? = null

    private val visibleState = MutableStateFlow(initialRequestedToBeVisible)

    private val pictureInPictureState = MutableStateFlow(initialPictureInPictureMode)

    private val scope = scopeProvider.createMainScope()

    /**
     * Active and AdBreakFinished share this listener, so a single off call removes both
     * subscriptions.
     */
    private val showListener: (Event) -> Unit = { visibleState.update { true } }

    private val hideListener: (Event) -> Unit = { visibleState.update { false } }

    /**
     * The initial value true only holds until the first combine result;
     * SharingStarted.WhileSubscribed keeps the combine running only while the collector in init is
     * active.
     */
    val visibleFlow: StateFlow<Boolean> =
        combine(visibleState, pictureInPictureState) { isControlsVisible, isPictureInPictureMode ->
            // Controls are visible if
            // 1. The host app requests it via [visibleState], and
            // 2. The device is NOT in picture-in-picture mode.
            isControlsVisible && !isPictureInPictureMode
        }.stateIn(scope, SharingStarted.WhileSubscribed(), true)

    /**
     * setEmitter runs first so player events that arrive before collection starts still update
     * visibleState, which keeps its latest value.
     */
    init {
        setEmitter(emitter)
        scope.launch {
            visibleFlow.collect {
                setControlsVisibility(it)
            }
        }
    }

    fun setVisible(isVisible: Boolean) {
        visibleState.update { isVisible }
    }

    fun setPictureInPictureMode(isPictureInPictureMode: Boolean) {
        pictureInPictureState.update { isPictureInPictureMode }
    }

    private fun unsubscribeListeners(emitter: EventEmitter<Event>) {
        emitter.off(showListener)
        emitter.off(hideListener)
    }

    private fun subscribeListeners(emitter: EventEmitter<Event>) {
        emitter.on<PlayerEvent.Active>(showListener)
        emitter.on<PlayerEvent.AdBreakStarted>(hideListener)
        emitter.on<PlayerEvent.AdBreakFinished>(showListener)
    }

    /**
     * Listeners come off the old emitter before going on the new one, so replacing the emitter
     * never leaves show/hide listeners on two emitters; passing null only detaches.
     */
    fun setEmitter(value: EventEmitter<Event>?) {
        emitter?.let { unsubscribeListeners(it) }
        value?.let { subscribeListeners(it) }
        emitter = value
    }

    /**
     * Listeners are detached before the scope is cancelled, so no event can update state once
     * collection has stopped.
     */
    override fun dispose() {
        setEmitter(null)
        scope.cancel()
    }
}
