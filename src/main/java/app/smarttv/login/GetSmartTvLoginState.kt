/*
 * Login event with two flags; LoginResultCollector sends false, false for non-system API errors.
 */
package app.smarttv.login

data class GetSmartTvLoginState(val isSuccessLogin: Boolean, val isExpiredCode: Boolean) : LoginEvent()
