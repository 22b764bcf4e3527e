package app.search

import net.lanvetec.presentation.common.UiEvent
import net.lanvetec.presentation.search.SearchActivity2

class SideEffectHandlerRef(private val activity: SearchActivity2) {
    suspend operator fun invoke(p1: UiEvent) {
        // Forwards each side effect to the activity's handler.
        this.activity.handleSideEffect(p1)
    }
}
