/*
 * Paging footer adapter that inflates the loading row. Binding does nothing, so the row looks the
 * same for every load state. LoadStateAdapter decides when to show the row.
 */
package net.lanvetec.presentation.common

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class FooterLoadStateAdapter :
    LoadStateAdapter<LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        /*nop*/
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder =
        LoadStateViewHolder.create(parent)
}
