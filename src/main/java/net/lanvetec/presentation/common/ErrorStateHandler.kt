/*
 * Writes loading and toast events into a MutableStateFlow<UiEvent> that the screen observes. Each
 * write replaces the flow's single value, and StateFlow does not re-emit a value equal to the
 * current one.
 */
package net.lanvetec.presentation.common

import kotlinx.coroutines.flow.MutableStateFlow
import app.network.response.ErrorBody
import app.network.response.ApiError as ErrorResponse
import app.resource.StringIds
import util.isNotNullEmpty

public fun LoadingErrorHandler.isLoading(flow: MutableStateFlow<UiEvent>, loading: Boolean) {
    flow.value = LoadingState(loading)
}

public fun LoadingErrorHandler.onCatch(flow: MutableStateFlow<UiEvent>, throwable: Throwable) {
    // Loading is cleared before the toast event. Because both writes replace the same value, a
    // slow collector may see only the toast.
    isLoading(flow, false)
    sendExceptionToastSideEffect(flow, throwable)
}

// Shows the server's error text, or the geo-block message when the body has none.
public fun LoadingErrorHandler.sendErrorToastSideEffect(flow: MutableStateFlow<UiEvent>, error: ErrorResponse<*>) {
    // The body must be null or an ErrorBody; any other type makes the cast throw.
    val event = if ((error.body as ErrorBody?)?.error.isNotNullEmpty()) {
        ShowToastText((error.body as ErrorBody).error!!)
    } else {
        ShowToastResId(StringIds.intro_error_geo_block_text)
    }
    flow.value = event
}

public fun LoadingErrorHandler.sendExceptionToastSideEffect(
    flow: MutableStateFlow<UiEvent>,
    throwable: Throwable,
) {
    // Falls back to the generic unknown-error string, not the geo-block text used above.
    val event = if (throwable.message.isNotNullEmpty()) ShowToastText(throwable.message!!) else ShowToastResId(StringIds.str_unknown_error)
    flow.value = event
}
