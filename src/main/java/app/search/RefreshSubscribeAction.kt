/*
 * Callback that calls refreshSubscribe on the search activity's view model each time.
 */
package app.search

import net.lanvetec.presentation.search.SearchActivity2

class RefreshSubscribeAction(private val activity: SearchActivity2) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refreshSubscribe()
    }
}
