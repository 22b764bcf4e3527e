/*
 * Creates a new ScannerLoginState bound to the given activity each time it is invoked.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

class CreateScannerStateAction(
    private val activity: SmartTvLoginActivity,
) : () -> ScannerLoginState {

    override fun invoke(): ScannerLoginState {
        return ScannerLoginState(activity)
    }
}
