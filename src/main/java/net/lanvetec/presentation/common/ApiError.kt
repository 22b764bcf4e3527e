/*
 * UI event that carries a failed call's error body and an optional retry callback.
 */
package net.lanvetec.presentation.common

data class ApiError(val errorBody: Any?, val retry: (() -> Unit)? = null) : UiEvent()
