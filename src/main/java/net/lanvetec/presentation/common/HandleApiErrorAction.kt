/*
 * Turns an ApiError into a user-facing response when invoked. A retryable error gets a retry
 * dialog, and any other error gets a toast.
 */
package net.lanvetec.presentation.common

import androidx.fragment.app.Fragment
import app.network.response.ErrorResponse

public class HandleApiErrorAction(
    private val error: ApiError,
    private val dialogs: ErrorDialogDelegate,
    private val fragment: Fragment,
    private val style: ErrorRecoveryAction,
    private val action: (() -> Unit)?,
) : (ApiError) -> Unit {

    /**
     * The argument is ignored, and only the stored error is used. Without a retry callback,
     * errorBody must be an ErrorResponse; null or another type makes the cast throw.
     */
    override fun invoke(it: ApiError) = when {
        // The dialog gets two actions. One runs action, or finishes the activity when style is
        // FINISH. The other reruns the error's retry callback.
        error.retry != null -> with(dialogs) { fragment.dialogRetryServerError(
            style,
            RetryOrFinishAction(action, style, fragment),
            RetryAction(error),
        ) }
        else -> with(dialogs) { fragment.toastErrorSideEffect(error.errorBody as ErrorResponse) }
    }
}
