package app.smarttv.login

/**
 * Sealed, so every subclass must live in this module and package.
 */
sealed class LoginIntent
