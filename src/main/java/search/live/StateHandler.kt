/*
 * Suspending callback that forwards each SearchLiveState to the fragment's handleState.
 */
package search.live

import net.lanvetec.presentation.search.live.SearchLiveFragment

class StateHandler(private val fragment: SearchLiveFragment) : suspend (SearchLiveState) -> Unit {
    override suspend fun invoke(state: SearchLiveState) {
        fragment.handleState(state)
    }
}
