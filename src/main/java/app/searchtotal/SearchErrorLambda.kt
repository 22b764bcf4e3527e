package app.searchtotal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import net.lanvetec.presentation.search.total.SearchTotalViewModel

/**
 * Loads the push list and collects it into the view model, reporting failures through the error handler.
 */
internal val SearchErrorLambda: (SearchTotalViewModel) -> suspend CoroutineScope.() -> Unit = { viewModel ->
    {
        // Unlike SubscribePushLambda, no loading state is shown and no search follows the push
        // list.
        viewModel.useCaseGetPushList.execute()
            .catch(ErrorToastOnlySuspend(viewModel, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
            .collect(PushListCollector(viewModel))
    }
}
