/*
 * Shows a confirmation dialog with one or two buttons. Text, button info and flags travel in the
 * fragment arguments, while the click callbacks are set directly on the instance. show() dismisses
 * any ConfirmDialog already under the same tag, fills the arguments and shows a new dialog.
 * onCreate unpacks the arguments into fields, and onCreateView builds the layout from those
 * fields. The title and message are rendered as HTML, with token-based spans or as plain text,
 * depending on whether HTML conversion succeeds and whether a span config was given.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding2.DialogMessageBoxBinding
import app.resource.R
import app.ui.SingleClickListener
import app.ui.toHtmlSpanned
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import net.lanvetec.presentation.common.dialog.DialogClickEvent
import net.lanvetec.presentation.common.dialog.DialogTextSpan
import net.lanvetec.presentation.common.dialog.DialogTextSpanConfig

class ConfirmDialog : DialogFragment() {
    companion object {
        /**
         * Fallback tag used whenever a caller passes a null tag, both for showing and for
         * force-dismissing.
         */
        const val TAG = "SpotvDialogFragment"

        @JvmStatic
        fun dialogForceDismiss(fragment: Fragment, tag: String? = null) {
            fragment.childFragmentManager.forceDismissDialog(tag ?: TAG)
        }

        @JvmStatic
        fun dialogForceDismiss(activity: FragmentActivity, tag: String? = null) {
            activity.supportFragmentManager.forceDismissDialog(tag ?: TAG)
        }

        @JvmStatic
        @JvmOverloads
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String = "",
            leftBtnInfo: DialogClickEvent,
            leftBtnClickCallback: () -> Unit,
            rightBtnInfo: DialogClickEvent? = null,
            rightBtnClickCallback: () -> Unit,
            isCancelable: Boolean = false,
            isIgnoreCloseRightBtn: Boolean = false,
            isIgnoreCloseLeftBtn: Boolean = false,
            config: DialogTextSpanConfig? = null,
            tag: String?
        ) {
            // runCatching swallows any exception from the lookup, the dismiss or the show, so a
            // failed show returns silently with no dialog.
            runCatching {
                val currentTag = tag ?: TAG
                val dialog = fragmentManager.findFragmentByTag(currentTag)

                // Only a ConfirmDialog under this tag is dismissed, and a different fragment type
                // with the same tag stays in place. Allowing state loss lets this run even after
                // the state has been saved.
                if (dialog != null && dialog is ConfirmDialog)
                    dialog.dismissAllowingStateLoss()

                ConfirmDialog().run {
                    // Plain data goes into the arguments Bundle so that onCreate can read it back
                    // when the framework recreates the fragment.
                    arguments = Bundle().apply {
                        putString("ARG_KEY_TITLE", title)
                        putString("ARG_KEY_DESCRIPTION", message)
                        putParcelable("ARG_KEY_LEFT_BTN", leftBtnInfo)
                        putParcelable("ARG_KEY_RIGHT_BTN", rightBtnInfo)
                        putParcelable("ARG_KEY_SPAN_CONFIG", config)
                        putBoolean("ARG_KEY_IS_CANCELABLE", isCancelable)
                        putBoolean("ARG_KEY_IS_IGNORE_CLOSE_RIGHT_BTN", isIgnoreCloseRightBtn)
                        putBoolean("ARG_KEY_IS_IGNORE_CLOSE_LEFT_BTN", isIgnoreCloseLeftBtn)
                    }

                    // Lambdas are not stored in the Bundle, so they are assigned before show(). An
                    // instance recreated from its arguments keeps the empty defaults.
                    this.leftBtnClickCallback = leftBtnClickCallback
                    this.rightBtnClickCallback = rightBtnClickCallback
                    show(fragmentManager, tag ?: TAG)
                }
            }
        }
    }

    private var binding: DialogMessageBoxBinding? = null

    private var title: String = ""
    private var description: String = ""
    private var leftButton: DialogClickEvent? = null
    private var rightButton: DialogClickEvent? = null
    private var isCancelable = false
    private var spanConfig: DialogTextSpanConfig? = null
    /**
     * Internal rather than private, so other code in the module can read or set these flags and
     * callbacks.
     */
    internal var isIgnoreCloseRightBtn = false
    internal var isIgnoreCloseLeftBtn = false
    internal var leftBtnClickCallback: () -> Unit = {}
    internal var rightBtnClickCallback: () -> Unit = {}
    /**
     * Created on first access, which happens when onCreateView binds it to the layout. It receives
     * this dialog instance.
     */
    private val clickHandler by lazy {
        DialogClickHandler(this)
    }

    override fun getTheme(): Int = R.style.ChoiceDialogStyle

    // Applies the span's color and typeface to every occurrence of its token in the text.
    private fun applySpans(
        spannableString: SpannableString,
        span: DialogTextSpan,
        text: String
    ) {
        val token = span.token
        // Collects every start index before styling. Resuming the search at index + 1 also counts
        // overlapping matches, so the token "aa" in "aaa" yields 0 and 1.
        val indexList = arrayListOf<Int>()
        var index = text.indexOf(token)
        while (index != -1) {
            indexList.add(index)
            index = text.indexOf(token, index + 1)
        }
        if (indexList.isNotEmpty()) {
            for (i in indexList) {
                // A null color or typeface skips that kind of span, so a span can set color only,
                // style only or both. Each match gets its own span objects covering [i, i + token
                // length).
                span.color?.let {
                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), it)),
                        i,
                        i + span.token.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                span.typeface?.let {
                    // Maps TextTypeface to the android.graphics.Typeface style constant that
                    // StyleSpan expects.
                    val typeface = when (it) {
                        TextTypeface.BOLD -> Typeface.BOLD
                        TextTypeface.BOLD_ITALIC -> Typeface.BOLD_ITALIC
                        TextTypeface.ITALIC -> Typeface.ITALIC
                        TextTypeface.NORMAL -> Typeface.NORMAL
                    }
                    spannableString.setSpan(
                        StyleSpan(typeface),
                        i,
                        i + span.token.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave empty text, no button info, no span config and false flags.
        title = arguments?.getString("ARG_KEY_TITLE") ?: ""
        description = arguments?.getString("ARG_KEY_DESCRIPTION") ?: ""
        leftButton = arguments?.getParcelable("ARG_KEY_LEFT_BTN")
        rightButton = arguments?.getParcelable("ARG_KEY_RIGHT_BTN")
        spanConfig = arguments?.getParcelable("ARG_KEY_SPAN_CONFIG")
        isCancelable = arguments?.getBoolean("ARG_KEY_IS_CANCELABLE", false) ?: false
        isIgnoreCloseRightBtn =
            arguments?.getBoolean("ARG_KEY_IS_IGNORE_CLOSE_RIGHT_BTN", false) ?: false
        isIgnoreCloseLeftBtn =
            arguments?.getBoolean("ARG_KEY_IS_IGNORE_CLOSE_LEFT_BTN", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog and its window are expected to be non-null here, because DialogFragment
        // creates the dialog before onCreateView. A transparent background leaves only the
        // layout's own drawing visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(isCancelable)
        binding = DialogMessageBoxBinding.inflate(inflater, container, false).apply {
            val binding = this
            // The close group is shown only for cancelable dialogs, reading back the value set
            // just above.
            groupClose.visibility = if (isCancelable()) View.VISIBLE else View.GONE
            this.clickHandler = this@ConfirmDialog.clickHandler
            // Title and message use different precedence. For the title, HTML wins when
            // toHtmlSpanned returns non-null, then spans if a config exists, then plain text. For
            // the message, spans win whenever a config exists, then HTML, then plain text. So with
            // a config present, a title that converts to HTML ignores titleTextSpanList.
            spanConfig.apply {
                val htmlTitle = title.toHtmlSpanned()
                if (htmlTitle != null) {
                    binding.dialogTitle.text = htmlTitle
                } else if (this != null) {
                    val spannableString = SpannableString(title)
                    this.titleTextSpanList.forEach { span ->
                        applySpans(spannableString, span, title)
                    }
                    binding.dialogTitle.text = spannableString
                } else {
                    binding.dialogTitle.text = title
                }
                if (this != null) {
                    val spannableString = SpannableString(description)
                    this.descriptionTextSpanList.forEach { span ->
                        applySpans(spannableString, span, description)
                    }
                    binding.dialogMessage.text = spannableString
                } else {
                    val htmlDescription = description.toHtmlSpanned()
                    if (htmlDescription != null) {
                        binding.dialogMessage.text = htmlDescription
                    } else {
                        binding.dialogMessage.text = description
                    }
                }
            }
            leftButton?.let {
                binding.dialogButton1.text = it.name
                // A textColor of -1 keeps the layout's default color. Any other value is resolved
                // as a color resource id.
                if (it.textColor != -1) {
                    binding.dialogButton1.setTextColor(ContextCompat.getColor(requireContext(), it.textColor))
                }
            }

            rightButton?.let {
                binding.dialogButton2.text = it.name
                if (it.textColor != -1) {
                    binding.dialogButton2.setTextColor(ContextCompat.getColor(requireContext(), it.textColor))
                }
            } ?: run {
                // Without right-button info the second button is hidden, leaving a single-button
                // dialog.
                binding.dialogButton2.visibility = View.GONE
            }

            dialogXClose.setOnClickListener(SingleClickListener {
                // Dismisses with state loss allowed, so closing also works after the state has
                // been saved.
                dismissAllowingStateLoss()
            })
        }
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }
}
