/*
 * Shows six code fields and wires them only on the first onCreateView, keeping the binding for
 * later views. Typing moves focus forward through EditTextAutoAdvanceWatcher, and the last field
 * carries UserCodeTextWatcher. The activity-scoped SmartTvLoginViewModel feeds two flows. Delete
 * key presses clear the focused field or step back to the previous one. Login states come through
 * the other flow, and an idle state empties every field and restarts entry at the first.
 */
package app.smarttv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import tutorial.MykTutorialRunnable
import app.search.binding.FragmentSmartTvCodeInputBinding
import app.smarttv.login.IdleQrScannerState
import app.smarttv.login.LoginIntent as QrScannerState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.lanvetec.presentation.stv.SmartTvLoginViewModel

class SmartTvLoginFragment: SmartTvCodeInputFragmentBase() {

    private var binding: FragmentSmartTvCodeInputBinding? = null

    private val activityViewModel: SmartTvLoginViewModel by activityViewModels<SmartTvLoginViewModel>()

    /**
     * Lazy, so it must first be read after binding is assigned, or the !! calls throw; the list
     * order sets both focus order and code order.
     */
    val editTexts by lazy {
        listOf(binding!!.editText1, binding!!.editText2, binding!!.editText3, binding!!.editText4, binding!!.editText5, binding!!.editText6)
    }

    companion object {

        fun newInstance(): SmartTvLoginFragment {
            return SmartTvLoginFragment()
        }

        // Accessors for the Java text watchers and listeners of this fragment.
        @JvmStatic fun isValidUserCode(fragment: SmartTvLoginFragment, texts: List<EditText>) = fragment.isValidUserCode(texts)
        @JvmStatic fun clearFocus(fragment: SmartTvLoginFragment) = fragment.clearFocus()
        @JvmStatic fun getActivityViewModel(fragment: SmartTvLoginFragment) = fragment.activityViewModel
        @JvmStatic fun getUserCodeStr(fragment: SmartTvLoginFragment, texts: List<EditText>) = fragment.getUserCodeStr(texts)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Later calls skip this block and return the kept root, so listeners and collectors are
        // never added twice.
        if (null == binding) {
            binding = FragmentSmartTvCodeInputBinding.inflate(inflater,container, false)

            // Each field except the last gets a watcher for its successor: indices 0 to 4 advance
            // to 1 to 5, so id + 1 stays in range.
            editTexts.dropLast(1).forEachIndexed { id, editText ->
                val nextEditText = editTexts[id + 1]
                val editTextAutoAdvanceWatcher = EditTextAutoAdvanceWatcher(
                    nextEditText,
                    this,
                )
                editText.addTextChangedListener(editTextAutoAdvanceWatcher)
                editText.setOnEditorActionListener(DoneEditorActionListener())
                editText.onFocusChangeListener = SelectOnFocusListener()
                editText.isCursorVisible = false
            }

            // The last field has no successor, so it gets the code watcher instead, with the same
            // other settings.
            val userCodeTextWatcher = UserCodeTextWatcher(this)
            editTexts.last().addTextChangedListener(userCodeTextWatcher)
            editTexts.last().setOnEditorActionListener(DoneEditorActionListener())
            editTexts.last().onFocusChangeListener = SelectOnFocusListener()
            editTexts.last().isCursorVisible = false

            // Bound to the fragment lifecycle, as the kept binding is, so delete key events still
            // reach the fields once the view is created again.
            activityViewModel.delKeyDownEventFlow
                .flowWithLifecycle(
                    lifecycle = this.lifecycle,
                    minActiveState = Lifecycle.State.CREATED
                ).onEach { onDelKeyDownEvent(it) }.launchIn(lifecycleScope)

            activityViewModel.loginResponseState
                .flowWithLifecycle(
                    lifecycle = this.lifecycle,
                    minActiveState = Lifecycle.State.CREATED
                ).onEach { handleLoginResponseState(it) }.launchIn(lifecycleScope)

        }
        return binding!!.root
    }

    private fun clearFocus() {
        editTexts.forEach {
            it.clearFocus()
        }
    }

    private fun getUserCodeStr(texts: List<EditText>): String {
        // Joins with no separator: fields holding 1 to 6 give "123456", and empty fields add
        // nothing.
        return texts.joinToString("", transform = EditTextToString)
    }

    // the code is valid only when every field holds a character
    private fun isValidUserCode(texts: List<EditText>): Boolean {
        // Five filled of six gives 5 >= 6, which is false; an empty list gives 0 >= 0, which is
        // true.
        return texts.count { it.text.toString().isNotEmpty() } >= texts.size
    }

    private fun onDelKeyDownEvent(event: Unit) {

        val focusedIndex = editTexts.indexOfFirst { it.hasFocus() }

        // If no field has focus, the key press is ignored.
        if (focusedIndex != -1) {
            // The first field has no predecessor, so it is always cleared and keeps focus.
            if (focusedIndex == 0) {
                editTexts[0].setText("")
            }
            else{

                val editText = editTexts[focusedIndex]

                val text = editText.text

                if (text.isEmpty()) {
                    // текущий поле уже пустое, переходим на предыдущий
                    editTexts[focusedIndex - 1].requestFocus()
                } else {
                    // текущий поле не пустое
                    editText.setText("")
                }
            }

        }

    }

    private fun handleLoginResponseState(state: QrScannerState) {
        // Other states are ignored; after the reset, MykTutorialRunnable is posted on the root
        // view with a 300 ms delay.
        if (state is IdleQrScannerState) {
            editTexts.forEach {
                it.setText("")
            }
            editTexts[0].requestFocus()
            binding!!.root.postDelayed(MykTutorialRunnable(this, 17), 300)
        }
    }

}
