/*
 * View holder for the paging footer's loading row.
 */
package net.lanvetec.presentation.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListFooterLoadingBinding

class LoadStateViewHolder(
    binding: ListFooterLoadingBinding,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * The row is inflated with attachToParent false because RecyclerView attaches holder views
         * itself.
         */
        fun create(parent: ViewGroup): LoadStateViewHolder =
            LoadStateViewHolder(ListFooterLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
