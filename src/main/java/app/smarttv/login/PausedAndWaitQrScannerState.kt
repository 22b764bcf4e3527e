package app.smarttv.login

/**
 * Scanner paused while a login check is running.
 */
object PausedAndWaitQrScannerState : LoginIntent()
