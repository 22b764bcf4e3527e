package net.lanvetec.presentation.common

import androidx.fragment.app.h0_2
import error.ErrorBody

class ErrorRetryHandler(
    private val state: ApiError,
    private val presenter: ErrorDialogDelegate,
    private val fragment: h0_2,
    private val dialogHost: ErrorRecoveryAction,
    private val retryAction: () -> Unit
) : (ApiError) -> Unit {
    // Errors with a retry action get a retry dialog; all others are shown as a toast.
    override fun invoke(apiError: ApiError) {
        // The decision reads the constructor's state, not the apiError argument passed to invoke.
        val retry = state.retry
        if (retry != null) {
            presenter.dialogRetryServerError(
                parentFragment = fragment,
                action = dialogHost,
                onCancelAction = FinishOrInvokeAction(retryAction, dialogHost, fragment),
                onPositiveAction = RetryActionTwo(state)
            )
        } else {
            if (state is ApiError) {
                // The cast throws ClassCastException if errorBody is not an ErrorBody.
                val errorBody = state.errorBody as ErrorBody
                presenter.toastErrorSideEffect(fragment, errorBody)
            }
        }
    }
}
