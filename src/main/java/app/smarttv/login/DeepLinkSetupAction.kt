/*
 * When invoked, sets up the activity's tabs with true and then sets up its deep link, in that
 * order.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

class DeepLinkSetupAction(
    private val activity: SmartTvLoginActivity,
) : () -> Unit {

    override fun invoke() {
        activity.setupTabs(true)
        activity.setupDeepLink()
    }
}
