package search.live

import net.lanvetec.presentation.common.ApiError
import net.lanvetec.presentation.search.live.SearchLiveFragment
import app.network.response.ErrorResponse

class ErrorToastHandler(
    private val fragment: SearchLiveFragment,
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        // The cast throws if the side effect carries anything other than an ErrorResponse.
        val errorBody = error.errorBody as ErrorResponse
        with(fragment) { fragment.toastErrorSideEffect(errorBody) }
    }
}
