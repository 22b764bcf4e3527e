package app.search

import net.lanvetec.presentation.search.SearchActivity2

class CurrentTabRef(private val activity: SearchActivity2) {
    suspend operator fun invoke(p1: SearchTab) {
        // Forwards each current tab to the activity's handler.
        this.activity.handleCurrentTab(p1)
    }
}
