package app.dialog2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dismisses the dialog shown under tag, allowing state loss, so it also goes when the host has
 * already saved its state. Nothing happens when no dialog is shown under that tag.
 */
fun FragmentManager.forceDismissDialog(tag: String) {
    val fragment = findFragmentByTag(tag)
    if (fragment is DialogFragment) {
        fragment.dismissAllowingStateLoss()
    }
}
