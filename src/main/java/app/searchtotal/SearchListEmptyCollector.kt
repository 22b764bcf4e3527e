/*
 * Collects the empty-list flag for a search fragment and updates its empty-result view from it.
 */
package app.searchtotal

import android.view.View
import kr.co.lanvetec.app.R
import net.lanvetec.presentation.search.total.SearchTotalFragment
import java.util.Locale

internal val SearchListEmptyCollector: (SearchTotalFragment) -> suspend (Boolean) -> Unit = { fragment ->
    { isEmpty ->
        with(fragment.binding) {
            // The comment block is shown only while the list is empty.
            vSearchComment.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
            // The text is rebuilt on every emission, even when the list is not empty, from the
            // format resource and the current searchKeyword, using the default locale.
            txtSearchVoidComment.setText(
                String.format(
                    Locale.getDefault(),
                    fragment.getString(R.string.search_content_default_text),
                    fragment.searchKeyword
                )
            )
        }
    }
}
