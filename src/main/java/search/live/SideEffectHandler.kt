/*
 * Suspending callback that passes each UiEvent side effect straight to the fragment's
 * handleSideEffect.
 */
package search.live

import net.lanvetec.presentation.common.UiEvent
import net.lanvetec.presentation.search.live.SearchLiveFragment

class SideEffectHandler(private val fragment: SearchLiveFragment) : suspend (UiEvent) -> Unit {
    override suspend fun invoke(event: UiEvent) {
        fragment.handleSideEffect(event)
    }
}
