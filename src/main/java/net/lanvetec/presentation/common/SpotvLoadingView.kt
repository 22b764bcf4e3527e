/*
 * Inflates the loading layout into this ConstraintLayout and starts or cancels its Lottie
 * animation, recording the state in the binding's isShowLoading variable.
 */
package net.lanvetec.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.ViewLoadingBinding

class SpotvLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    @JvmField
    val binding = ViewLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    fun showLoadingView(show: Boolean) {
        // Calls that repeat the current state return early, so a running animation is not
        // restarted; an unset null state matches neither value.
        if (binding.isShowLoading == show) return

        if (show) {
            binding.loadingLottie.playAnimation()
        } else {
            binding.loadingLottie.cancelAnimation()
        }
        binding.isShowLoading = show
    }

    fun showLoadingView() = showLoadingView(true)
    fun hideLoadingView() = showLoadingView(false)

    /**
     * Treats the unset null state as hidden.
     */
    fun isShowLoading() = binding.isShowLoading ?: false
}
