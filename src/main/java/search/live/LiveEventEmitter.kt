/*
 * Wraps a downstream FlowCollector and filters live search responses before passing them on. A
 * success with at least one live result is forwarded as is. A success with no live results runs
 * the date-based search use case with the given list and subscription, and its emissions are
 * forwarded instead. API errors pass straight through, and any other response type is dropped.
 */
package search.live

import app.search.total.SearchTotalEntityInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.live.SearchLiveViewModel
import app.network.response.ApiError
import app.network.response.NetworkResponse
import app.network.response.ErrorResponse as ResponseError
import app.network.response.Success
import app.push.LivePush as SearchLiveItem
import kotlinx.coroutines.flow.Flow

class LiveEventEmitter(
    private val upstream: FlowCollector<NetworkResponse<SearchTotalEntityInfo, ResponseError>>,
    private val viewModel: SearchLiveViewModel,
    private val list: List<SearchLiveItem>,
    private val subscribeEntity: UserSubscribeEntity
) : FlowCollector<NetworkResponse<SearchTotalEntityInfo, ResponseError>> {
    override suspend fun emit(value: NetworkResponse<SearchTotalEntityInfo, ResponseError>) {
        when (value) {
            is Success -> {
                val info = value.body
                // A liveCount of zero or less counts as empty, so emit suspends until the whole
                // fallback flow completes; errors thrown by it go to CatchHandlerThree with a null
                // argument rather than to upstream.
                if (info.liveCount > 0) {
                    upstream.emit(value)
                } else {
                    // No live results: fall back to the date-based search
                    (viewModel.useCaseGetSearchLivesFromDate.execute(list, subscribeEntity) as Flow<NetworkResponse<SearchTotalEntityInfo, ResponseError>>)
                        .catch(CatchHandlerThree(viewModel, null) as suspend FlowCollector<NetworkResponse<SearchTotalEntityInfo, ResponseError>>.(Throwable) -> Unit)
                        .collect(
                            object : FlowCollector<NetworkResponse<SearchTotalEntityInfo, ResponseError>> {
                                override suspend fun emit(value: NetworkResponse<SearchTotalEntityInfo, ResponseError>) {
                                    upstream.emit(value)
                                }
                            }
                        )
                }
            }

            is ApiError -> upstream.emit(value)

            else -> Unit
        }
    }
}
