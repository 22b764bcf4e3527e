package search.live

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.live.SearchLiveViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Runs the live search and forwards each result as an event; a failure upstream goes to
 * DialogHelper instead of reaching the collector.
 */
internal suspend fun FlowCollector<Any?>.reserveLiveSuspend(
    viewModel: SearchLiveViewModel,
    liveId: String,
    suId: UserSubscribeEntity?,
    noticeInfo: List<Any?>
) {
    viewModel.searchLivesUseCase.execute(liveId, suId, noticeInfo)
        .catch(DialogHelper(viewModel))
        .collect(LiveEventEmitter(this, viewModel, noticeInfo, suId))
}
