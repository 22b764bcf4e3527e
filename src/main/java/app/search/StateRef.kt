package app.search

import net.lanvetec.presentation.search.SearchActivity2
import search.SearchMarker

class StateRef(private val activity: SearchActivity2) {
    suspend operator fun invoke(p1: SearchMarker) {
        // Forwards each search state to the activity's handler.
        this.activity.handleState(p1)
    }
}
