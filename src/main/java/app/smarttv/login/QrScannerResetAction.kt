/*
 * When invoked, sets the view model's QR scanner state to IdleQrScannerState.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

class QrScannerResetAction(
    private val activity: SmartTvLoginActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.setQrScannerState(IdleQrScannerState)
    }
}
