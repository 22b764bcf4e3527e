package search.live

import app.search.total.SearchTotalEntityInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.live.SearchLiveViewModel
import network.ApiError
import network.NetworkResponse2
import network.ResponseError
import network.Success

/**
 * Passes live search results on, running the date-based search when none are found.
 */
class LiveEventEmitter(
    private val upstream: FlowCollector<NetworkResponse2<SearchTotalEntityInfo, ResponseError>>,
    private val viewModel: SearchLiveViewModel,
    private val list: List<SearchLiveItem>,
    private val subscribeEntity: UserSubscribeEntity
) : FlowCollector<NetworkResponse2<SearchTotalEntityInfo, ResponseError>> {
    override suspend fun emit(value: NetworkResponse2<SearchTotalEntityInfo, ResponseError>) {
        when (value) {
            is Success -> {
                val info = value.body
                // A zero live count triggers the fallback instead of emitting the empty result.
                if (info.liveCount > 0) {
                    upstream.emit(value)
                } else {
                    // No live results: fall back to the date-based search
                    viewModel.searchLivesFromDateUseCase.execute(list, subscribeEntity)
                        .catch(CatchHandlerThree(viewModel))
                        .collect(
                            object : FlowCollector<NetworkResponse2<SearchTotalEntityInfo, ResponseError>> {
                                // Fallback results are forwarded unchanged, whether success or
                                // error.
                                override suspend fun emit(value: NetworkResponse2<SearchTotalEntityInfo, ResponseError>) {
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
