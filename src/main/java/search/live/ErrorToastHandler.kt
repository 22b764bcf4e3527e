package search.live

import app.network.response.ApiError
import net.lanvetec.presentation.common.ApiError as ErrorSideEffect
import net.lanvetec.presentation.search.live.SearchLiveFragment

class ErrorToastHandler(
    private val fragment: SearchLiveFragment,
) : (ErrorSideEffect) -> Unit {
    override fun invoke(error: ErrorSideEffect) {
        // The cast throws if the side effect carries anything other than an ApiError.
        val errorBody = error.errorBody as ApiError<*>
        with(fragment) { fragment.toastErrorSideEffect(errorBody.body) }
    }
}
