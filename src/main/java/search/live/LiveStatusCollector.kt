package search.live

import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.live.SearchLiveViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart

/**
 * Loading starts before the push list is fetched; each push result is mapped in order to a search
 * flow.
 */
internal suspend fun liveStatusCollector(
    viewModel: SearchLiveViewModel,
    liveId: String,
    suId: UserSubscribeEntity?
) {
    // Two catch stages: the first only sees push list failures, the second sees search failures.
    viewModel.pushListUseCase.execute()
        .onStart(LoadingStartCollector(viewModel))
        .catch(PushListCatchHandler(viewModel))
        .flatMapConcat(SearchFlowMapper(viewModel, liveId, suId))
        .catch(SearchCatchHandler(viewModel))
        .collect(LiveResultEmitter(viewModel))
}
