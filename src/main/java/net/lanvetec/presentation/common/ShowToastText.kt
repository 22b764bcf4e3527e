/*
 * UI event that asks for a toast showing literal text.
 */
package net.lanvetec.presentation.common

data class ShowToastText(val message: String) : UiEvent()
