package app.dimension

import androidx.fragment.app.Fragment

/** dp to px with this fragment's display density. */
fun Fragment.getPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
