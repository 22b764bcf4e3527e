/*
 * Gives any implementing screen extension functions on Fragment and FragmentActivity that turn a
 * status code into a dialog. dialogSystemError is the entry point: it maps 418 to an exit dialog,
 * 401 and 403 to a session dialog and 500 to a server-error dialog, and hands every other code,
 * null included, to the caller's elze. The ApiError overloads first read the code from an
 * ErrorResponse body. dialogSystemOrRetryElseToast builds on them and shows a retry dialog or a
 * toast for the codes left over. Each Fragment function mirrors a FragmentActivity one with the
 * same dialog arguments.
 */
package net.lanvetec.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dialog.dialog
import net.lanvetec.presentation.common.ErrorRecoveryAction.CLOSE
import net.lanvetec.presentation.common.ErrorRecoveryAction.RETRY_ONLY
import app.resource.ColorResources
import app.resource.StringIds
import app.network.response.ErrorResponse

/**
 * Every helper below has a default body, so a screen only has to implement this interface to use
 * them.
 */
interface ErrorDialogDelegate : SystemErrorDelegate, ErrorToastDelegate {

    /**
     * finishAffinity closes this activity together with every activity below it in the same task,
     * so the only button ends the flow; it is used for code 418, where no recovery is offered.
     */
    fun FragmentActivity.dialogAppExit(messageRes: Int) {
        dialog(
            messageRes = messageRes,
            positiveBtnRes = StringIds.dialog_common_close,
            onClickPositive = { finishAffinity() },
            colorButtonBg = ColorResources.color_99ffffff,
        )
    }

    /**
     * activity is read when the button is tapped, so if the fragment is detached by then, the tap
     * does nothing.
     */
    fun Fragment.dialogAppExit(messageRes: Int) {
        dialog(
            messageRes = messageRes,
            positiveBtnRes = StringIds.dialog_common_close,
            onClickPositive = { activity?.finishAffinity() },
            colorButtonBg = ColorResources.color_99ffffff,
        )
    }

    /**
     * Title and message are fixed; onClickConfirm runs on the OK button, and dialogSystemError
     * passes the caller's serverErrorAfter into it for code 500.
     */
    fun Fragment.dialogServerError(
        onClickConfirm: () -> Unit,
    ) {
        dialog(
            titleRes = StringIds.text_server_data_error_title,
            messageRes = StringIds.text_server_data_error_msg,
            positiveBtnRes = StringIds.dialog_common_ok,
            onClickPositive = { onClickConfirm() },
        )
    }

    fun FragmentActivity.dialogServerError(
        onClickConfirm: () -> Unit,
    ) {
        dialog(
            titleRes = StringIds.text_server_data_error_title,
            messageRes = StringIds.text_server_data_error_msg,
            positiveBtnRes = StringIds.dialog_common_ok,
            onClickPositive = { onClickConfirm() },
        )
    }

    /**
     * No logout happens here; the OK button only invokes the passed lambda, which is a no-op when
     * the dialogSystemError default is used.
     */
    fun FragmentActivity.dialogSessionError(
        logout: () -> Unit,
    ) {
        dialog(
            titleRes = StringIds.text_session_error_title,
            messageRes = StringIds.text_session_error_msg,
            positiveBtnRes = StringIds.dialog_common_ok,
            onClickPositive = { logout() },
        )
    }

    fun Fragment.dialogSessionError(
        logout: () -> Unit,
    ) {
        dialog(
            titleRes = StringIds.text_session_error_title,
            messageRes = StringIds.text_session_error_msg,
            positiveBtnRes = StringIds.dialog_common_ok,
            onClickPositive = { logout() },
        )
    }

    /**
     * @param serverErrorAfter Aktion, die ausgeführt wird, nachdem die Fehlermeldung
     * bestätigt wurde. Wird nur aufgerufen bei einem allgemeinen Server-Fehler (500).
     * @param elze Alternativ-Aktion, wenn der Fehler weder 418, 401, 403 noch 500 ist.
     * @param logout Alternativ-Aktion, wenn der Fehler zu einer Session-Error (401 oder 403) gehört.
     */
    fun Fragment.dialogSystemError(
        code: Int?,
        serverErrorAfter: () -> Unit = { },
        elze: (Int?) -> Unit,
        logout: () -> Unit = { },
    ) {
        // Matching is on the exact Int. A null code, or a value such as 404, falls to else, so
        // elze also receives null when no status could be read.
        when (code) {
            418 -> dialogAppExit(
                messageRes = StringIds.intro_error_geo_block_text,
            )
            401, 403 -> dialogSessionError(
                logout = logout,
            )
            // Example: code 500 shows the server dialog, and tapping OK runs serverErrorAfter,
            // which by default does nothing more.
            500 -> dialogServerError(
                onClickConfirm = serverErrorAfter,
            )
            else -> elze(code)
        }
    }

    /**
     * @param logout Alternativ-Aktion, wenn der Fehler zu einer Session-Error (401 oder 403) gehört.
     */
    fun FragmentActivity.dialogSystemError(
        code: Int?,
        serverErrorAfter: () -> Unit = { },
        elze: (Int?) -> Unit,
        logout: () -> Unit = { },
    ) {
        // Same mapping as the Fragment overload; keep both when blocks in step when a code is
        // added.
        when (code) {
            418 -> dialogAppExit(
                messageRes = StringIds.intro_error_geo_block_text,
            )
            401, 403 -> dialogSessionError(
                logout = logout,
            )
            500 -> dialogServerError(
                onClickConfirm = serverErrorAfter,
            )
            else -> elze(code)
        }
    }

    /**
     * @param apiErrorSideEffect Die Fehlermeldung.
     * @param logout Alternativ-Aktion, wenn der Fehler zu einer Session-Error (401 oder 403) gehört.
     */
    fun FragmentActivity.dialogSystemError(
        apiErrorSideEffect: ApiError,
        logout: () -> Unit = { },
        elze: (ApiError) -> Unit,
    ) {
        // The code is read only when errorBody is an ErrorResponse; any other body gives null and
        // goes to elze. Example: statusCode 403 opens the session dialog. serverErrorAfter is not
        // forwarded, so a 500 here only shows the dialog.
        apiErrorSideEffect?.let {
            // The inner elze drops the Int and passes back the whole ApiError, so callers get the
            // error object rather than the code.
            dialogSystemError(
                code = (it.errorBody as? ErrorResponse)?.statusCode,
                elze = { _ -> elze(it) },
                logout = logout,
            )
        }
    }

    /**
     * @param apiErrorSideEffect Die Fehlermeldung.
     * @param logout Alternativ-Aktion, wenn der Fehler zu einer Session-Error (401 oder 403) gehört.
     * @param elze Alternativ-Aktion, wenn der Fehler weder 418, 401, 403 noch 500 ist.
     */
    fun Fragment.dialogSystemError(
        apiErrorSideEffect: ApiError,
        elze: (ApiError) -> Unit,
        logout: () -> Unit = { },
    ) {
        // Mirrors the activity overload, but elze comes before logout here, so positional calls do
        // not carry over between the two.
        apiErrorSideEffect?.let {
            dialogSystemError(
                code = (it.errorBody as? ErrorResponse)?.statusCode,
                elze = { _ -> elze(it) },
                logout = logout,
            )
        }
    }

    /**
     * @param apiErrorSideEffect Die Fehlermeldung.
     * @param logout Alternativ-Aktion, wenn der Fehler zu einer Session-Error (401 oder 403) gehört.
     */
    fun Fragment.dialogSystemOrRetryElseToast(
        apiErrorSideEffect: ApiError,
        retryCloseButtonType: ErrorRecoveryAction = CLOSE,
        logout: () -> Unit = { },
        onRetry: (() -> Unit)? = null,
    ) {
        // Codes 418, 401, 403 and 500 are handled by dialogSystemError before this lambda runs;
        // only the remaining errors reach the retry-or-toast choice.
        dialogSystemError(
            apiErrorSideEffect = apiErrorSideEffect,
            logout = logout,
            elze = {
                if (onRetry != null) {
                    // onClickFinish is an empty lambda, so outside RETRY_ONLY the positive button
                    // runs nothing from this code, and only the retry button calls onRetry.
                    dialogRetryServerError(
                        retryCloseButtonType = retryCloseButtonType,
                        onClickFinish = { },
                        onClickRetry = onRetry,
                    )
                } else {
                    // Without onRetry, the error body is shown through toastErrorSideEffect
                    // instead of a dialog.
                    toastErrorSideEffect(apiErrorSideEffect.errorBody)
                }
            },
        )
    }

    /**
     * @param apiErrorSideEffect Die Fehlermeldung.
     * @param logout Alternativ-Aktion, wenn der Fehler zu einer Session-Error (401 oder 403) gehört.
     */
    fun FragmentActivity.dialogSystemOrRetryElseToast(
        apiErrorSideEffect: ApiError,
        retryCloseButtonType: ErrorRecoveryAction = CLOSE,
        logout: () -> Unit = { },
        onRetry: (() -> Unit)? = null,
    ) {
        dialogSystemError(
            apiErrorSideEffect = apiErrorSideEffect,
            logout = logout,
            elze = {
                if (onRetry != null) {
                    // Same retry-or-toast split as the Fragment overload.
                    dialogRetryServerError(
                        retryCloseButtonType = retryCloseButtonType,
                        onClickFinish = { },
                        onClickRetry = onRetry,
                    )
                } else {
                    toastErrorSideEffect(apiErrorSideEffect.errorBody)
                }
            },
        )
    }

    /**
     * The retry type sets both buttons. CLOSE gives a Close positive button wired to onClickFinish
     * plus a Retry button wired to onClickRetry. RETRY_ONLY puts Retry and onClickRetry on the
     * positive button and passes no second label. Any other value labels the positive button with
     * eventboard_finish and keeps the Retry button.
     */
    fun Fragment.dialogRetryServerError(
        retryCloseButtonType: ErrorRecoveryAction = CLOSE,
        onClickFinish: () -> Unit,
        onClickRetry: () -> Unit,
    ) {
        // onClick is always onClickRetry; with RETRY_ONLY, btnRes is null and retry is reached
        // through the positive button instead.
        dialog(
            titleRes = StringIds.str_unknown_error_title,
            messageRes = StringIds.str_unknown_error_dest,
            positiveBtnRes = when (retryCloseButtonType) {
                CLOSE -> StringIds.dialog_common_close
                RETRY_ONLY -> StringIds.retry
                else -> StringIds.eventboard_finish
            },
            onClickPositive = if (retryCloseButtonType == RETRY_ONLY) onClickRetry else onClickFinish,
            colorButtonBg = ColorResources.color_99ffffff,
            btnRes = if (retryCloseButtonType == RETRY_ONLY) null else StringIds.retry,
            onClick = onClickRetry,
        )
    }

    /**
     * Activity counterpart with the same button logic; change the two together.
     */
    fun FragmentActivity.dialogRetryServerError(
        retryCloseButtonType: ErrorRecoveryAction = CLOSE,
        onClickFinish: () -> Unit,
        onClickRetry: () -> Unit,
    ) {
        dialog(
            titleRes = StringIds.str_unknown_error_title,
            messageRes = StringIds.str_unknown_error_dest,
            positiveBtnRes = when (retryCloseButtonType) {
                CLOSE -> StringIds.dialog_common_close
                RETRY_ONLY -> StringIds.retry
                else -> StringIds.eventboard_finish
            },
            onClickPositive = if (retryCloseButtonType == RETRY_ONLY) onClickRetry else onClickFinish,
            colorButtonBg = ColorResources.color_99ffffff,
            btnRes = if (retryCloseButtonType == RETRY_ONLY) null else StringIds.retry,
            onClick = onClickRetry,
        )
    }
}
