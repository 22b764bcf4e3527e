/*
 * Binds a fragment to a suspend callback that passes each SearchTotalState to its handleState.
 */
package app.searchtotal

import net.lanvetec.presentation.search.total.SearchTotalFragment

internal val HandleStateRef: (SearchTotalFragment) -> suspend (SearchTotalState) -> Unit = { fragment ->
    { state ->
        fragment.handleState(state)
    }
}
