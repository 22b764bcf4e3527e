package app.smarttv.login

/**
 * Login answer signal (DelayedEmitSuspend sends it on loginResponseEvents).
 */
abstract class ResponseListener : LoginIntent()
