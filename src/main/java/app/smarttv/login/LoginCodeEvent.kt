package app.smarttv.login

/**
 * Scanner state carrying a login code (SmartTvLoginCodeEmitter sends it).
 */
class LoginCodeEvent(val loginCode: String) : LoginIntent()
