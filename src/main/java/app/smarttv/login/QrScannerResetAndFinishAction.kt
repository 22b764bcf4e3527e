/*
 * Sets the view model's QR scanner state to ClosedQrScannerState and then finishes the activity,
 * so the state changes before the activity closes.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

class QrScannerResetAndFinishAction(
    private val activity: SmartTvLoginActivity,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.setQrScannerState(ClosedQrScannerState)
        activity.finish()
    }
}
