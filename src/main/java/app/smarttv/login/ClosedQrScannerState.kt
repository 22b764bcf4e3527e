package app.smarttv.login

/**
 * Scanner closed (Kotlin stand-in for the listed ClosedQrScannerState.java).
 */
object ClosedQrScannerState : LoginIntent()
