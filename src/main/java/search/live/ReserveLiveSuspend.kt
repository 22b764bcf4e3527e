package search.live

import app.network.response.ErrorResponse
import app.network.response.NetworkResponse
import app.push.LivePush
import app.search.total.SearchTotalEntityInfo
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.live.SearchLiveViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Runs the live search and forwards each result as an event; a failure upstream goes to
 * the onCatch handler instead of reaching the collector.
 */
internal suspend fun FlowCollector<Any?>.reserveLiveSuspend(
    viewModel: SearchLiveViewModel,
    liveId: String,
    suId: UserSubscribeEntity,
    noticeInfo: List<LivePush>
) {
    (viewModel.useCaseGetSearchLives.execute(liveId, suId, noticeInfo) as Flow<NetworkResponse<SearchTotalEntityInfo, ErrorResponse>>)
        .catch(CatchHandlerFour(viewModel, null) as suspend FlowCollector<NetworkResponse<SearchTotalEntityInfo, ErrorResponse>>.(Throwable) -> Unit)
        .collect(LiveEventEmitter(this, viewModel, noticeInfo, suId))
}
