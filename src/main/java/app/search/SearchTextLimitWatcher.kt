/*
 * Caps the search field at 30 characters: typing past 30 shows an error dialog and cuts the field
 * back.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import app.dialog2.dialog
import app.resource.StringIds
import net.lanvetec.presentation.search.SearchActivity2

class SearchTextLimitWatcher(private val activity: SearchActivity2): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        return
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        return
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = s?.length ?: 0
        if (length > 30) {
            activity.dialog(
                StringIds.search_start_err_title, StringIds.search_start_err_msg,
                StringIds.dialog_common_ok
            )
            activity.binding.searchEdittext.run {
                // 0 until 30 keeps indices 0 to 29, so 35 characters become the first 30; setText
                // fires onTextChanged again with length 30, which passes.
                setText(text.toString().substring(0 until 30))
            }
        }
    }
}
