package app.search

import net.lanvetec.presentation.search.SearchActivity2

class StateRef(private val activity: SearchActivity2) {
    suspend operator fun invoke(p1: SearchState) {
        // Forwards each search state to the activity's static handler.
        SearchActivity2.setupObserverHandleState(this.activity, p1)
    }
}
