/*
 * Returns the fragment's argument bundle on each call. If no arguments were set, it throws
 * IllegalStateException instead of returning null.
 */
package app.search.vod

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
