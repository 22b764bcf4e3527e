package dialog

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog2.dialog as confirmDialog

/**
 * The error dialogs' form: a positive button (left) with its action and an optional second button
 * (right). colorButtonBg is a colour resource for the positive button's text.
 */
fun Fragment.dialog(
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    @StringRes positiveBtnRes: Int,
    onClickPositive: () -> Unit = {},
    @ColorRes colorButtonBg: Int? = null,
    @StringRes btnRes: Int? = null,
    onClick: () -> Unit = {},
) {
    requireActivity().dialog(titleRes, messageRes, positiveBtnRes, onClickPositive, colorButtonBg, btnRes, onClick)
}

fun FragmentActivity.dialog(
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    @StringRes positiveBtnRes: Int,
    onClickPositive: () -> Unit = {},
    @ColorRes colorButtonBg: Int? = null,
    @StringRes btnRes: Int? = null,
    onClick: () -> Unit = {},
) {
    confirmDialog(
        title = titleRes,
        message = messageRes,
        leftBtnName = positiveBtnRes,
        leftBtnClickCallback = onClickPositive,
        leftBtnTextColor = colorButtonBg?.let { ContextCompat.getColor(this, it) } ?: -1,
        rightBtnNameRes = btnRes,
        rightBtnClickCallback = onClick,
    )
}
