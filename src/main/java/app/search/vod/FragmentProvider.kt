/*
 * Wraps one fixed fragment in a no-argument function that always returns it.
 */
package app.search.vod

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
