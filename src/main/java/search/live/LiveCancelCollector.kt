package search.live

import net.lanvetec.presentation.search.live.SearchLiveViewModel
import kotlinx.coroutines.flow.catch

/**
 * Refetches the push list; failures go to LiveCancelCatchHandler.
 */
internal suspend fun liveCancelCollector(viewModel: SearchLiveViewModel) {
    viewModel.pushListUseCase.execute()
        .catch(LiveCancelCatchHandler(viewModel))
        .collect(LiveCancelResultEmitter(viewModel))
}
