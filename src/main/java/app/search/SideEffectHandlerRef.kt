package app.search

import net.lanvetec.presentation.common.SideEffectState
import net.lanvetec.presentation.search.SearchActivity2

class SideEffectHandlerRef(private val activity: SearchActivity2) {
    suspend operator fun invoke(p1: SideEffectState) {
        // Forwards each side effect to the activity's static handler with this activity.
        SearchActivity2.setupObserverHandleSideEffect(this.activity, p1)
    }
}
