package net.lanvetec.presentation.common

import kotlinx.coroutines.flow.MutableStateFlow
import network.ErrorBody
import network.ErrorResponse
import app.resource.StringIds
import util.isNotNullEmpty

public fun SourceComponent.isLoading(flow: MutableStateFlow<UiEvent>, loading: Boolean) {
    flow.value = LoadingState(loading)
}

/**
 * Turns loading off first and then sets the toast event. A StateFlow keeps only its latest value,
 * so a slow collector may see only the toast.
 */
public fun SourceComponent.onCatch(flow: MutableStateFlow<UiEvent>, throwable: Throwable) {
    isLoading(flow, false)
    sendExceptionToastSideEffect(flow, throwable)
}

// Shows the server's error text, or the geo-block message when the body has none.
public fun SourceComponent.sendErrorToastSideEffect(flow: MutableStateFlow<UiEvent>, error: ErrorResponse) {
    // The body is cast as nullable, so a missing body falls through to the geo-block string.
    val event = if ((error.body as ErrorBody?)?.error.isNotNullEmpty()) {
        ShowToastText((error.body as ErrorBody).error!!)
    } else {
        ShowToastResId(StringIds.intro_error_geo_block_text)
    }
    flow.value = event
}

public fun SourceComponent.sendExceptionToastSideEffect(
    flow: MutableStateFlow<UiEvent>,
    throwable: Throwable,
) {
    // A null or empty exception message falls back to the generic unknown-error string.
    val event = if (throwable.message.isNotNullEmpty()) ShowToastText(throwable.message!!) else ShowToastResId(StringIds.str_unknown_error)
    flow.value = event
}
