/*
 * Builds the loading footer holder; the layout takes the parent's context and layout params but is
 * not attached, leaving attachment to whoever adds the holder.
 */
package net.lanvetec.presentation.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding2.ListFooterLoadingBinding

class ViewHolderFactory {

    fun create(
        parent: ViewGroup,
    ): LoadStateViewHolder {
        val binding = ListFooterLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LoadStateViewHolder(binding)
    }

}
