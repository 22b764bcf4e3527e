/*
 * Refreshes the push list, builds a follow-up flow from each response with SearchFlowMapper, and
 * passes every resulting response to LiveResultEmitter.
 */
package search.live

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.live.SearchLiveViewModel
import app.network.response.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart

internal suspend fun liveStatusCollector(
    viewModel: SearchLiveViewModel,
    liveId: String,
    suId: UserSubscribeEntity?
) {
    // flatMapConcat finishes each inner flow before it takes the next response; the first catch
    // covers only the push-list fetch, the second covers the mapper and its inner flows, and
    // neither covers the final collector.
    viewModel.useCaseGetPushList.execute()
        .onStart(LoadingStartCollector(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.() -> Unit)
        .catch(CatchHandlerTwo(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
        .flatMapConcat(SearchFlowMapper(viewModel, liveId, suId, null) as suspend (NetworkResponse<*, *>) -> Flow<NetworkResponse<*, *>>)
        .catch(CatchHandlerFour(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
        .collect(LiveResultEmitter(viewModel))
}
