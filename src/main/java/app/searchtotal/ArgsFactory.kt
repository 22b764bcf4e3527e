/*
 * Builds a supplier that returns the fragment's arguments Bundle, throwing IllegalStateException
 * when none are set.
 */
package app.searchtotal

import androidx.fragment.app.Fragment

internal val ArgsFactory = { fragment: Fragment ->
    {
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
