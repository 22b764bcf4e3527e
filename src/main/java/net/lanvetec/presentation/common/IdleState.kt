package net.lanvetec.presentation.common

/**
 * Holds no data: the side-effect flows start from this one instance (Kotlin stand-in for the listed
 * IdleState.java, which can't extend the sealed UiEvent from Java).
 */
object IdleState : UiEvent()
