/*
 * Callback that calls setupTabs(true), then setupDeepLink, on the held activity.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

class ShowLoadingAction(private val activity: SmartTvLoginActivity)  : () -> Unit {
    override fun invoke() {

        activity.setupTabs(true)
        activity.setupDeepLink()

    }

}
