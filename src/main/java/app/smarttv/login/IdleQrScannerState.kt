package app.smarttv.login

/**
 * Scanner running (Kotlin stand-in for the listed IdleQrScannerState.java, whose Java form can't be used as an object from Kotlin).
 */
object IdleQrScannerState : LoginIntent()
