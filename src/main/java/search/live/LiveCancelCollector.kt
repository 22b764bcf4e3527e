/*
 * Fetches the push list and hands each response to LiveCancelResultEmitter.
 */
package search.live

import net.lanvetec.presentation.search.live.SearchLiveViewModel
import app.network.response.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Refetches the push list; failures go to the onCatch handler.
 */
internal suspend fun liveCancelCollector(viewModel: SearchLiveViewModel) {
    // catch sees only exceptions from the execute() flow; an exception thrown inside the emitter
    // passes through uncaught.
    viewModel.useCaseGetPushList.execute()
        .catch(CatchHandlerTwo(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
        .collect(LiveCancelResultEmitter(viewModel))
}
