/*
 * Sends a live push request for one live id and the current user, and routes start, errors and
 * each response to separate handler objects.
 */
package search.live

import app.network.response.NetworkResponse
import app.session.UserSession
import net.lanvetec.presentation.search.live.SearchLiveViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun livePushCollector(viewModel: SearchLiveViewModel, liveId: Long) {
    // Both ids go out as strings; onStart's handler runs before the request begins, and catch does
    // not cover PushResultEmitter.
    viewModel.setPushUseCase.executeLivePush(liveId.toString(), UserSession.userId.toString())
        .onStart(LoadingFalseCollector(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.() -> Unit)
        .catch(ErrorHandlerCollector(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
        .collect(PushResultEmitter(viewModel, liveId))
}
