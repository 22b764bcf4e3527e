/*
 * When invoked, puts the view model's QR scanner state back to IdleQrScannerState.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

class QrScannerResetRetryAction(
    private val activity: SmartTvLoginActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.setQrScannerState(IdleQrScannerState)
    }
}
