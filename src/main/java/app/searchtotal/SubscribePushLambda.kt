/*
 * Loads the push list and then the total search for keyword and subscribeEntity, collecting the
 * result into the view model. The two requests run in sequence because PushListMapper stores the
 * push list and passes its LivePush items into the search. Loading starts when collection begins.
 */
package app.searchtotal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onStart
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.total.SearchTotalViewModel

/**
 * Loads the push list, then runs the total search for [keyword] and collects the result into the view model.
 */
internal val SubscribePushLambda: (SearchTotalViewModel, String, UserSubscribeEntity) -> suspend CoroutineScope.() -> Unit =
    { viewModel, keyword, subscribeEntity ->
        {
            // catch only handles failures upstream of it. Push-list errors reach
            // CatchHandlerSuspend. Errors from PushListMapper or the search flow it returns reach
            // CatchHandlerSuspendAlt. flatMapConcat handles each push-list response in turn.
            viewModel.useCaseGetPushList.execute()
                .onStart(ShowLoadingSuspendAlt(viewModel, null) as suspend FlowCollector<Nothing>.() -> Unit)
                .catch(CatchHandlerSuspend(viewModel, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                .flatMapConcat(PushListMapper(viewModel, keyword, subscribeEntity))
                .catch(CatchHandlerSuspendAlt(viewModel, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
                .collect(SearchResultCollector(viewModel) as FlowCollector<Any?>)
        }
    }
