/*
 * Acts as a callback that takes an ApiError and shows either a retry dialog or a toast, through
 * extension functions on the presenter called on the activity. The finish button wraps
 * retryAction, dialogHost and the activity, and the retry button wraps the held error.
 */
package net.lanvetec.presentation.common

import androidx.fragment.app.FragmentActivity
import app.network.response.ErrorResponse

class ErrorRetryHandler(
    private val state: ApiError,
    private val presenter: ErrorDialogDelegate,
    private val fragment: FragmentActivity,
    private val dialogHost: ErrorRecoveryAction,
    private val retryAction: () -> Unit
) : (ApiError) -> Unit {
    // Errors with a retry action get a retry dialog; all others are shown as a toast.
    override fun invoke(apiError: ApiError) {
        // The choice reads the error given to the constructor, not the invoke argument; a non-null
        // retry selects the dialog.
        val retry = state.retry
        if (retry != null) {
            with(presenter) { fragment.dialogRetryServerError(
                retryCloseButtonType = dialogHost,
                onClickFinish = FinishOrInvokeAction(retryAction, dialogHost, fragment),
                onClickRetry = RetryActionTwo(state)
            ) }
        } else {
            if (state is ApiError) {
                val errorBody = state.errorBody as ErrorResponse
                with(presenter) { fragment.toastErrorSideEffect(errorBody) }
            }
        }
    }
}
