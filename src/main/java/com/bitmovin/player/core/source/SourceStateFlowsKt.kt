/*
 * Suspends until the source state's window information first becomes non-null, then runs the
 * action with that value exactly once; any later window updates are ignored.
 */
package com.bitmovin.player.core.source

import com.bitmovin.player.core.state.SourceState
import com.bitmovin.player.core.time.WindowInformation
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

internal suspend fun SourceState.awaitFirstLoadedState(action: (WindowInformation) -> Unit) {
    collectFirstLoadedState(action)
}

// Runs the action once, for the first non-null window information
private suspend fun SourceState.collectFirstLoadedState(action: (WindowInformation) -> Unit) {
    this.windowInformation.stateFlow.filterNotNull().take(1).collect { action(it) }
}
