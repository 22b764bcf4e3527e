/*
 * Handles an ApiError by passing its errorBody, cast to a nullable ErrorResponse, to the
 * activity's toastErrorSideEffect.
 */
package app.search

import app.network.response.ErrorResponse
import net.lanvetec.presentation.common.ApiError
import net.lanvetec.presentation.search.SearchActivity2

class ErrorToastHandler(private val activity: SearchActivity2): (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        with(activity) { activity.toastErrorSideEffect(it.errorBody as ErrorResponse?) }
    }
}
