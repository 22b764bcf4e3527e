/*
 * Binds a fragment to a suspend callback that passes each UiEvent to the fragment's
 * handleSideEffect, one event per call.
 */
package app.searchtotal

import net.lanvetec.presentation.common.UiEvent
import net.lanvetec.presentation.search.total.SearchTotalFragment

internal val HandleSideEffectRef: (SearchTotalFragment) -> suspend (UiEvent) -> Unit = { fragment ->
    { event ->
        fragment.handleSideEffect(event)
    }
}
