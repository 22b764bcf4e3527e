/*
 * Login event that carries QR-code text as a plain string.
 */
package app.smarttv.login

data class GetQrCodeText(val qrCodeText: String) : LoginEvent()
