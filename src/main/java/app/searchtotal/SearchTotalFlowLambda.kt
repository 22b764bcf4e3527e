package app.searchtotal

import app.network.response.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import net.lanvetec.presentation.search.total.SearchTotalViewModel

/**
 * Runs the push use case for [startId] and hands its result, together with [endId], to the view model.
 */
internal val SearchTotalFlowLambda: (SearchTotalViewModel, Long, Long) -> suspend CoroutineScope.() -> Unit =
    { viewModel, startId, endId ->
        {
            // onStart runs before the first emission; catch sits before collect, so it handles
            // only use-case failures, not ones thrown in ResultCollector.
            viewModel.delPushUseCase.execute(startId)
                .onStart(ShowLoadingSuspend(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.() -> Unit)
                .catch(ShowErrorSuspend(viewModel, null) as suspend FlowCollector<NetworkResponse<*, *>>.(Throwable) -> Unit)
                .collect(ResultCollector(viewModel, endId))
        }
    }
