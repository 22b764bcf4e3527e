/*
 * Wraps a fragment in a supplier that returns that same fragment.
 */
package app.searchtotal

import androidx.fragment.app.Fragment

internal val FragmentProvider = { fragment: Fragment -> { fragment } }
