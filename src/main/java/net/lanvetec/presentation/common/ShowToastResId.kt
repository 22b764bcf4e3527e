/*
 * UI event that asks for a toast showing a string resource.
 */
package net.lanvetec.presentation.common

import androidx.annotation.StringRes

data class ShowToastResId(@StringRes val messageResId: Int) : UiEvent()
