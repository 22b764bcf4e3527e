/*
 * Function object that builds a fresh LiveButtonClickListener bound to the given fragment on every
 * call.
 */
package search.live

import net.lanvetec.presentation.search.live.SearchLiveFragment

class ButtonListenerProvider(
    private val fragment: SearchLiveFragment,
) : () -> LiveButtonClickListener {
    override fun invoke(): LiveButtonClickListener {
        return LiveButtonClickListener(fragment)
    }
}
