package net.lanvetec.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.network.response.ErrorResponse
import app.resource.StringIds

/**
 * Marks screens that show the system error dialogs of ErrorDialogDelegate (418 exit, 401/403
 * session, 500 server).
 */
interface SystemErrorDelegate

/**
 * Toast for an API error that is not a system error: the server's error text, else the generic
 * unknown-error string.
 */
interface ErrorToastDelegate {
    fun FragmentActivity.toastErrorSideEffect(errorBody: Any?) {
        val text = (errorBody as? ErrorResponse)?.errorDescription ?: (errorBody as? ErrorResponse)?.error
        if (!text.isNullOrEmpty()) toast(text) else toast(StringIds.str_unknown_error)
    }

    fun Fragment.toastErrorSideEffect(errorBody: Any?) {
        requireActivity().toastErrorSideEffect(errorBody)
    }
}
