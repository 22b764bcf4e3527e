/*
 * Turns a view click into one action chosen by kind: either navigation with target as the argument
 * Bundle, or a selection change on a quality or speed adapter, where the adapter's listener
 * receives the click before every row is redrawn.
 */
package app.handlers

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.player.adapter.QualityAdapter
import app.player.adapter.SpeedAdapter

// Kind 0 navigates to the destination id; the others store the selected position in an adapter.
class ClickDispatcher(val value: Int, val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> Navigation.findNavController(v).navigate(value, target as Bundle?)
            1 -> {
                val adapter = target as QualityAdapter
                // Set on the class rather than the adapter instance, so all QualityAdapter
                // instances share one selected position.
                QualityAdapter.selectedPosition = value
                adapter.clickListener.onClick(v)
                adapter.notifyDataSetChanged()
            }
            else -> {
                val adapter = target as SpeedAdapter
                SpeedAdapter.selectedPosition = value
                adapter.clickListener.onClick(v)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
