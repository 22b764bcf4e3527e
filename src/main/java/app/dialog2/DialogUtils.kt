/*
 * Provides dialog() extensions on Fragment and FragmentActivity that show a ConfirmDialog. The
 * String overloads wrap each button's name and text color in a DialogClickEvent and call
 * ConfirmDialog.show with no tag. The @StringRes overloads resolve their ids through getString and
 * then hand the resulting strings to the String overload for the same receiver. A Fragment's
 * dialog goes on its childFragmentManager, and an activity's dialog goes on its
 * supportFragmentManager.
 */
package app.dialog2

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import net.lanvetec.presentation.common.dialog.DialogClickEvent
import net.lanvetec.presentation.common.dialog.DialogTextSpanConfig

/**
 * Empty title and message strings are passed to the dialog unchanged, and only the right button is
 * optional.
 */
fun Fragment.dialog(
    title: String = "",
    message: String = "",
    leftBtnName: String = "",
    leftBtnClickCallback: () -> Unit = {},
    leftBtnTextColor: Int = -1,
    rightBtnName: String? = null,
    rightBtnClickCallback: () -> Unit = {},
    rightBtnTextColor: Int = -1,
    config: DialogTextSpanConfig? = null,
    cancelable: Boolean = false,
    extraText: String? = null
) {
    ConfirmDialog.show(
        fragmentManager = childFragmentManager,
        title = title,
        message = message,
        leftBtnInfo = DialogClickEvent(
            name = leftBtnName,
            textColor = leftBtnTextColor
        ),
        leftBtnClickCallback = leftBtnClickCallback,
        rightBtnInfo = rightBtnName?.let {
            // This event is built only when rightBtnName is non-null; otherwise rightBtnInfo is
            // null while rightBtnClickCallback is still passed along.
            DialogClickEvent(
                name = it,
                textColor = rightBtnTextColor
            )
        },
        rightBtnClickCallback = rightBtnClickCallback,
        isCancelable = cancelable,
        config = config,
        tag = null
    )
}

/**
 * A null title or message id becomes an empty string, which is the String overload's default, so
 * omitting an id gives the same result as omitting the text.
 */
fun Fragment.dialog(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes leftBtnName: Int,
    leftBtnClickCallback: () -> Unit = {},
    leftBtnTextColor: Int = -1,
    @StringRes rightBtnNameRes: Int? = null,
    rightBtnClickCallback: () -> Unit = {},
    rightBtnTextColor: Int = -1,
    config: DialogTextSpanConfig? = null,
    cancelable: Boolean = false,
    extraText: String? = null
) {
    // getString needs the fragment to be attached to a context, so calling this on a detached
    // fragment throws IllegalStateException before any dialog is created.
    dialog(
        title = title?.let { getString(it) } ?: "",
        message = message?.let { getString(it) } ?: "",
        leftBtnName = getString(leftBtnName),
        leftBtnClickCallback = leftBtnClickCallback,
        leftBtnTextColor = leftBtnTextColor,
        rightBtnName = rightBtnNameRes?.let { getString(it) },
        rightBtnClickCallback = rightBtnClickCallback,
        rightBtnTextColor = rightBtnTextColor,
        config = config,
        cancelable = cancelable,
        extraText = extraText
    )
}

/**
 * Left and right text colors default to -1 and are passed into DialogClickEvent as given.
 */
fun FragmentActivity.dialog(
    title: String = "",
    message: String = "",
    leftBtnName: String = "",
    leftBtnClickCallback: () -> Unit = {},
    leftBtnTextColor: Int = -1,
    rightBtnName: String? = null,
    rightBtnClickCallback: () -> Unit = {},
    rightBtnTextColor: Int = -1,
    closeOnTouchOutside: Boolean = false,
    closeOnBack: Boolean = false,
    config: DialogTextSpanConfig? = null,
    cancelable: Boolean = false,
    extraText: String? = null
) {
    ConfirmDialog.show(
        fragmentManager = supportFragmentManager,
        title = title,
        message = message,
        leftBtnInfo = DialogClickEvent(
            name = leftBtnName,
            textColor = leftBtnTextColor
        ),
        leftBtnClickCallback = leftBtnClickCallback,
        rightBtnInfo = rightBtnName?.let {
            DialogClickEvent(
                name = it,
                textColor = rightBtnTextColor
            )
        },
        rightBtnClickCallback = rightBtnClickCallback,
        isCancelable = cancelable,
        config = config,
        tag = null
    )
}

/**
 * orEmpty gives the same result as the Fragment overload's elvis to "", so a null id yields an
 * empty string.
 */
fun FragmentActivity.dialog(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes leftBtnName: Int,
    leftBtnClickCallback: () -> Unit = {},
    leftBtnTextColor: Int = -1,
    @StringRes rightBtnNameRes: Int? = null,
    rightBtnClickCallback: () -> Unit = {},
    rightBtnTextColor: Int = -1,
    closeOnTouchOutside: Boolean = false,
    closeOnBack: Boolean = false,
    config: DialogTextSpanConfig? = null,
    cancelable: Boolean = false,
    extraText: String? = null
) {
    // All ids are resolved from the activity's resources before delegating. For example, title =
    // null with a real message id gives an empty title and the resolved message text.
    dialog(
        title = title?.let { getString(it) }.orEmpty(),
        message = message?.let { getString(it) }.orEmpty(),
        leftBtnName = getString(leftBtnName),
        leftBtnClickCallback = leftBtnClickCallback,
        leftBtnTextColor = leftBtnTextColor,
        rightBtnName = rightBtnNameRes?.let { getString(it) },
        rightBtnClickCallback = rightBtnClickCallback,
        rightBtnTextColor = rightBtnTextColor,
        config = config,
        cancelable = cancelable,
        extraText = extraText
    )
}

/**
 * This overload requires both title and message ids, and each is resolved directly with getString
 * with no empty-string fallback.
 */
fun FragmentActivity.dialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes leftBtnName: Int,
    leftBtnClickCallback: () -> Unit = {},
    leftBtnTextColor: Int = -1,
    @StringRes rightBtnNameRes: Int? = null,
    rightBtnClickCallback: () -> Unit = {},
    rightBtnTextColor: Int = -1,
    config: DialogTextSpanConfig? = null,
    closeOnTouchOutside: Boolean = false,
    closeOnBack: Boolean = false,
    cancelable: Boolean = false,
    extraText: String? = null
) {
    // Only the right button name may still be null here, and a null name again leaves the dialog
    // without a right button event.
    dialog(
        title = getString(title),
        message = getString(message),
        leftBtnName = getString(leftBtnName),
        leftBtnClickCallback = leftBtnClickCallback,
        leftBtnTextColor = leftBtnTextColor,
        rightBtnName = rightBtnNameRes?.let { getString(it) },
        rightBtnClickCallback = rightBtnClickCallback,
        rightBtnTextColor = rightBtnTextColor,
        config = config,
        cancelable = cancelable,
        extraText = extraText
    )
}
