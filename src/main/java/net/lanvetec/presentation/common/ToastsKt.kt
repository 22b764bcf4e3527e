/*
 * Extension shortcuts that send every toast through ToastUtils.showToast, so its Activity-only and
 * lifecycle checks apply to all of them. The View versions use the view's context. The Fragment
 * versions use the host activity and return null, showing nothing, when the fragment is not
 * attached.
 */
package net.lanvetec.presentation.common

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * @param duration [Toast.LENGTH_SHORT]
 */
fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // getString resolves the id first, so an unknown id throws Resources.NotFoundException before
    // any of showToast's checks run.
    ToastUtils.showToast(this, getString(resId), duration)
}

/**
 * @param duration [Toast.LENGTH_SHORT]
 */
fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    // toString drops any spans, because the custom toast view only ever receives a plain String.
    ToastUtils.showToast(this, text.toString(), duration)
}

/**
 * @param duration [Toast.LENGTH_SHORT]
 */
fun View.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(resId, duration)
}

/**
 * @param duration [Toast.LENGTH_SHORT]
 */
fun View.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(text, duration)
}

/**
 * @param duration [Toast.LENGTH_SHORT]
 */
fun Fragment.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) = activity?.toast(resId, duration)

/**
 * @param duration [Toast.LENGTH_SHORT]
 */
fun Fragment.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) = activity?.toast(text, duration)
