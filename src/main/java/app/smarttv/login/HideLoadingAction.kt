/*
 * Callback that calls setupTabs(false), then setupDeepLink, on the held activity.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

class HideLoadingAction(private val activity: SmartTvLoginActivity) : () -> Unit {
    override fun invoke() {

        activity.setupTabs(false)
        activity.setupDeepLink()
    }
}
