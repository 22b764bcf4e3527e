/*
 * Each call returns a new SmartTvQrCodeScannerFragment with no arguments set.
 */
package app.smarttv.ui

import net.lanvetec.presentation.stv.fragments.SmartTvQrCodeScannerFragment

class QrScannerFragmentFactory {
    fun newInstance(): SmartTvQrCodeScannerFragment {
        return SmartTvQrCodeScannerFragment()
    }
}
