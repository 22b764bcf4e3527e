/*
 * Sealed base of every event a screen receives, so a when over its subclasses can be exhaustive.
 */
package net.lanvetec.presentation.common

sealed class UiEvent
