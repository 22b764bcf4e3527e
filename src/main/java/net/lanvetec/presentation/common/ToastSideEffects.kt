/*
 * Shows error toasts directly on an Activity, without going through a state flow. The Fragment
 * overloads use requireActivity, so the fragment must be attached. Missing or empty text falls
 * back to the generic unknown-error string.
 */
package net.lanvetec.presentation.common

import android.app.Activity
import androidx.fragment.app.Fragment
import app.network.response.ApiError
import app.network.response.ErrorResponse
import app.resource.StringIds
import util.isNotNullEmpty

public fun ToastErrorHandler.toastErrorSideEffect(activity: Activity, error: ApiError<*>) {
    // The body must be null or an ErrorResponse; any other type makes the cast throw.
    if ((error.body as ErrorResponse?)?.error.isNotNullEmpty()) {
        activity.toast((error.body as ErrorResponse).error!!)
    } else {
        activity.toast(StringIds.str_unknown_error)
    }
}

public fun ToastErrorHandler.toastExceptionSideEffect(activity: Activity, throwable: Throwable) {
    if (throwable.message.isNotNullEmpty()) {
        activity.toast(throwable.message!!)
    } else {
        activity.toast(StringIds.str_unknown_error)
    }
}

public fun ToastErrorHandler.toastErrorSideEffect(fragment: Fragment, error: ApiError<*>) =
    toastErrorSideEffect(fragment.requireActivity(), error)

public fun ToastErrorHandler.toastExceptionSideEffect(fragment: Fragment, throwable: Throwable) =
    toastExceptionSideEffect(fragment.requireActivity(), throwable)
