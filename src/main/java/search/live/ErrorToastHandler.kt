package search.live

import net.lanvetec.presentation.common.ErrorSideEffect
import net.lanvetec.presentation.search.live.SearchLiveFragment
import network.ApiError

class ErrorToastHandler(
    private val fragment: SearchLiveFragment,
) : (ErrorSideEffect) -> Unit {
    override fun invoke(error: ErrorSideEffect) {
        // The cast throws if the side effect carries anything other than an ApiError.
        val errorBody = error.errorBody as ApiError
        fragment.toastErrorSideEffect(fragment, errorBody)
    }
}
