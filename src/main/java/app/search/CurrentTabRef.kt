package app.search

import net.lanvetec.presentation.search.SearchActivity2

class CurrentTabRef(private val activity: SearchActivity2) {
    suspend operator fun invoke(p1: SearchTabType) {
        // Forwards each current tab to the activity's static handler.
        SearchActivity2.setupObserverHandleCurrentTab(this.activity, p1)
    }
}
