package net.lanvetec.presentation.common

/**
 * Final, so a change in loading state needs a new instance (Kotlin stand-in for the listed
 * LoadingState.java, which can't extend the sealed UiEvent from Java).
 */
data class LoadingState(val isLoading: Boolean) : UiEvent()
