package search.live

import net.lanvetec.presentation.common.SideEffectState
import net.lanvetec.presentation.search.live.SearchLiveFragment

/**
 * Passes each side effect through to the fragment.
 */
class SideEffectHandler(private val fragment: SearchLiveFragment) : suspend (SideEffectState) -> Unit {
    override suspend fun invoke(event: SideEffectState) {
        fragment.handleSideEffect(event)
    }
}
