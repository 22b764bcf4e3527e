/*
 * Collects the user-subscribe use case flow, setting LoadSubscription on start, Error when the
 * flow fails, and Content for each value.
 */
package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import net.lanvetec.presentation.search.SearchViewModel

class SearchLoadCoroutine(private val viewModel: SearchViewModel, private val forceRefresh: Boolean) {
    suspend operator fun invoke(p2: CoroutineScope) {
        viewModel.userSubscribeUseCase.execute().onStart {
            viewModel.setState(SearchState.LoadSubscription)
        }.catch { thr ->
            viewModel.setState(SearchState.Error(thr))
        }.collect { data ->
            viewModel.setState(SearchState.Content)
            // The active channel is marked on air before its eventId is read; null data gives an
            // empty string.
            viewModel.setupPgmList(
                forceRefresh,
                data?.apply { activeChannel.isOnAir = true }?.activeChannel?.eventId ?: ""
            )
            // Loading is dismissed after setupPgmList, once per collected value.
            viewModel.updateProgressState(SearchState.DismissLoading)
        }
    }
}
