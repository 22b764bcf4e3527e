package stvmodel

/** Outcome of a smart TV login: logged in, or refused because the code has expired. */
data class LoginState(val isSuccess: Boolean, val isExpired: Boolean)
