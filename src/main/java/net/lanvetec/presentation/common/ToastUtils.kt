/*
 * Shows a toast built from a custom inflated layout near the bottom of the screen. It does so only
 * for a live Activity context and a non-null message; otherwise it returns without showing
 * anything.
 */
package net.lanvetec.presentation.common

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import app.databinding2.ToastViewBinding

object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null) return
        if (message == null) return
        // An Application or Service context fails the Activity cast and shows nothing, and a
        // finishing or destroyed activity is skipped as well.
        val layoutInflater = (context as? Activity)?.let {
            if (it.isFinishing.not() && it.isDestroyed.not()) it.layoutInflater else null
        } ?: return
        val binding = ToastViewBinding.inflate(layoutInflater, null, false)
        binding.text.text = message
        @Suppress("DEPRECATION")
        with(Toast(context)) {
            // The 100 offset is in pixels, so the gap above the bottom edge varies with screen
            // density.
            setGravity(Gravity.BOTTOM, 0, 100)
            setDuration(duration)
            setView(binding.root)
            show()
        }
    }
}
