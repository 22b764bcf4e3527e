package app.smarttv.login

/**
 * Login closed: sent before a failure is reported (Kotlin stand-in for the listed ClosedState.java).
 */
object ClosedState : LoginEvent()
