/*
 * Injection entry point that the fragment component implements for the QR code scanner fragment.
 */
package app.smarttv.ui;

import net.lanvetec.presentation.stv.fragments.SmartTvQrCodeScannerFragment;

public interface SmartTvQrCodeScannerFragmentInjector {
  void injectSmartTvQrCodeScannerFragment(SmartTvQrCodeScannerFragment unsafeCastedFragment);
}
