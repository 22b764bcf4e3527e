package app.searchtotal

import app.session.UserSession
import app.network.response.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import net.lanvetec.presentation.search.total.SearchTotalViewModel

/**
 * Requests the live push for [id] on behalf of the current user and collects the result into the view model.
 */
internal val LivePushLambda: (SearchTotalViewModel, Long) -> suspend CoroutineScope.() -> Unit = { viewModel, id ->
    {
        // The user id is read once, when this block runs; both ids go as strings. catch misses
        // PushCollector failures.
        viewModel.livePushUseCase
            .executeLivePush(id.toString(), UserSession.userId.toString())
            .onStart(SearchLoadingSuspend(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.() -> Unit)
            .catch(ErrorToastSuspend(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
            .collect(PushCollector(viewModel, id))
    }
}
