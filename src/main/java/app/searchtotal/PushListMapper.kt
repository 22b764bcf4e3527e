package app.searchtotal

import app.network.response.ApiError
import app.network.response.ErrorResponse
import app.network.response.NetworkResponse
import app.network.response.Success
import app.push.LivePush
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import net.lanvetec.core.domain.user.entity.UserSubscribeEntity
import net.lanvetec.presentation.search.total.SearchTotalViewModel

/**
 * Stores the loaded push list on the view model and continues with the total search for its live
 * pushes; an error response is passed on unchanged.
 */
internal val PushListMapper: (SearchTotalViewModel, String, UserSubscribeEntity) ->
        suspend (NetworkResponse<List<Any>, ErrorResponse>) -> Flow<Any?> =
    { viewModel, keyword, subscribeEntity ->
        pushListMapper@{ response ->
            if (response !is Success) {
                // A non-success response becomes a single-item flow, so the search use case never
                // runs for it.
                return@pushListMapper flowOf(response as ApiError<ErrorResponse>)
            }
            // Stored before the search starts, so the list stays on the view model even if the
            // search fails.
            viewModel.setPushList(response.body)
            // Only LivePush entries are passed on; a list with none still runs the search with an
            // empty list.
            return@pushListMapper viewModel.useCaseGetSearchTotal.execute(
                keyword, subscribeEntity, response.body.filterIsInstance<LivePush>()
            )
        }
    }
