/*
 * Logs out through the fragment's logoutNavigator cast to LogoutHandler, passing the fragment's
 * activity.
 */
package search.live

import app.session2.LogoutHandler
import net.lanvetec.presentation.search.live.SearchLiveFragment

class LogoutAction(private val fragment: SearchLiveFragment) : () -> Unit {
    override fun invoke() {
        (fragment.logoutNavigator as LogoutHandler).doLogout(fragment.requireActivity())
    }
}
