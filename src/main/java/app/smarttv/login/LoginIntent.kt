package app.smarttv.login

/**
 * Abstract, not sealed: the Java ErrorState extends it.
 */
abstract class LoginIntent
