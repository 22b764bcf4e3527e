/*
 * Extension shortcuts that forward status bar, client area and screen size queries to TabletUtils,
 * from either a Context or a Fragment.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import device.TabletUtils

public fun Context.getStatusBarHeight(): Int = TabletUtils.getStatusBarHeight(this)
public fun Context.getClientHeight(): Int = TabletUtils.getClientHeight(this)
public fun Context.getScreenWidth(): Int = TabletUtils.getScreenWidth(this)
public fun Context.getScreenHeight(): Int = TabletUtils.getScreenHeight(this)
/**
 * The Fragment variants use requireContext(), which throws IllegalStateException when the fragment
 * is not attached to a context.
 */
public fun Fragment.getStatusBarHeight(): Int = TabletUtils.getStatusBarHeight(requireContext())
public fun Fragment.getClientHeight(): Int = TabletUtils.getClientHeight(requireContext())
public fun Fragment.getScreenWidth(): Int = TabletUtils.getScreenWidth(requireContext())
public fun Fragment.getScreenHeight(): Int = TabletUtils.getScreenHeight(requireContext())
