package app.searchtotal

import net.lanvetec.presentation.common.SideEffectState
import net.lanvetec.presentation.search.total.SearchTotalFragment

/**
 * Forwards each side-effect event to fragment.handleSideEffect as a suspend callback.
 */
internal val HandleSideEffectRef: (SearchTotalFragment) -> suspend (SideEffectState) -> Unit = { fragment ->
    { event ->
        fragment.handleSideEffect(event)
    }
}
