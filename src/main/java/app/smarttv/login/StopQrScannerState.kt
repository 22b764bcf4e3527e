package app.smarttv.login

/**
 * Scanner stopped before a deep-link login check.
 */
object StopQrScannerState : LoginIntent()
